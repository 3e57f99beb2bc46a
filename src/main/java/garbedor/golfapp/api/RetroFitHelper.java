package garbedor.golfapp.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroFitHelper {
    /**
     * Formats are tried in order and the first one that parses wins. SimpleDateFormat is lenient
     * by default, so some strings meant for the second format may parse under the first.
     */
    private static final String[] DATE_FORMATS = new String[] { "yyyy-MM-dd HH:mm", "dd/MM/yyyy" };

    /**
     * Every request gets the app key and club id headers, plus Authorization when there is a
     * session token. Logging is set to BASIC, so only the request and response lines are written
     * to the log, without the headers that carry the credentials or the bodies.
     */
    public static CMSServiceAPIDeclaration buildLifenService(String baseUrl, final String appKey, final String clubId) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .headers(original.headers())
                        .header("APP-KEY", appKey)
                        .header("CLUB-ID", clubId);

                // getToken returns an empty string when no user is set: no Authorization header
                // is sent without a session.
                if (!UserSession.getToken().isEmpty()) {
                    requestBuilder.header("Authorization", UserSession.getToken());
                }

                // Keeps the original method and body after the header changes.
                requestBuilder.method(original.method(), original.body());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        OkHttpClient client = httpClient.build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit.create(CMSServiceAPIDeclaration.class);
    }


    private static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement jsonElement, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {

            for (String format : DATE_FORMATS) {
                try {
                    // A new formatter is made for each call because SimpleDateFormat is not
                    // thread-safe. Parsing uses the device's default time zone.
                    return new SimpleDateFormat(format).parse(jsonElement.getAsString());
                } catch (ParseException e) {
                    // try the next format
                }
            }
            throw new JsonParseException("Unparseable date: \"" + jsonElement.getAsString()
                    + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
        }
    }

}
