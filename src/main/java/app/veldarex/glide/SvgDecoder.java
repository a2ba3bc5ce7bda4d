/*
 * Parses an InputStream into an androidsvg SVG for Glide and sizes the document to the requested
 * target.
 */
package app.veldarex.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {
        try {
            final SVG svg = SVG.getFromInputStream(source);
            // Integer.MIN_VALUE is Glide's original-size value, so only real target sizes
            // overwrite the document size. For example, a 96x96 target gives a 96x96 document.
            if(width != Integer.MIN_VALUE) {
                svg.setDocumentWidth(width);
            }
            if(height != Integer.MIN_VALUE) {
                svg.setDocumentHeight(height);
            }
            return new SimpleResource<>(svg);
        } catch (SVGParseException ex) {
            // Wrapping the parse error in IOException lets Glide report it as a failed load.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        return true;
    }
}
