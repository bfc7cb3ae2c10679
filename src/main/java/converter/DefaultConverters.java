package converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import http.Converter.ConverterFactory;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * The converter every service client has when it is given none: a response body read as text.
 */
public final class DefaultConverters {

    public static ConverterFactory create() {
        return new ConverterFactory() {
            @Override
            public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                return type == String.class ? ResponseBody::string : null;
            }
        };
    }
}
