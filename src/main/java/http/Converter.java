package http;

/**
 * Converts request and response bodies to and from a service's types.
 */
public interface Converter {

    /** Retrofit's converter factory, under the name the service clients add it by. */
    abstract class ConverterFactory extends retrofit2.Converter.Factory {
    }
}
