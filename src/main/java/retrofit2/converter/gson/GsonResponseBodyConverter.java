/*
 * Parses an HTTP response body into T by reading its character stream with a Gson JsonReader and
 * the type's TypeAdapter. It rejects any body that holds more than one JSON value.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;
    private final Gson gson;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = this.gson.newJsonReader(value.charStream());

        Object result;
        try {
            result = this.adapter.read(jsonReader);
            // After one value is read, any further token fails the call. For example, the body
            // {"a":1}{"b":2} throws JsonIOException instead of silently ignoring the second
            // object.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether reading succeeds or throws.
            value.close();
        }

        return (T) result;
    }
}
