/*
 * Appends "?width=N" to a non-empty URL unless it already ends with it, and returns "" for a null
 * or empty URL or a width of zero or less. For example, ("a.jpg", 300) gives "a.jpg?width=300".
 */
package app.veldarex.util.helpers;

public class UrlUtils {

    public static String appendWidth(String url, int width){

        if(url == null  || (url != null && url.length()==0) || width<=0){
            return "";
        }

        if(url.endsWith("?width="+width)){
            return url;
        }
        return url.concat("?width="+width);
    }

}
