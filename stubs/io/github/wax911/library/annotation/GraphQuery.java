// Stand-in for retrofit-graphql (io.github.wax911.library, not served here): names the GraphQL
// document, assets/graphql/**/<value>.graphql, that a Retrofit method sends.
package io.github.wax911.library.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface GraphQuery {
    String value() default "";
}
