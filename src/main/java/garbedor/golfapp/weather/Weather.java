/*
 * Turns the icon string of a forecast entry into one of ten integer codes, which both weather
 * views pass to WeatherIcon.setWeatherIcon.
 */
package garbedor.golfapp.weather;

public class Weather {
    /**
     * The codes run from 1 to 10, and callers compare against these constants rather than against
     * the strings.
     */
    public static final int PARTLY_CLOUDY = 1;
    public static final int RAINY = 2;
    public static final int PARTLY_CLOUDY_NIGHT = 3;
    public static final int CLOUDY = 4;
    public static final int CLEAR = 5;
    public static final int CLEAR_NIGHT = 6;
    public static final int SNOW = 7;
    public static final int SLEET = 8;
    public static final int WIND = 9;
    public static final int FOG = 10;

    public static int readWeather(String weatherString) {
        int weather;
        // Switching on a String throws NullPointerException when the argument is null, so callers
        // must supply an icon string.
        switch (weatherString) {
            case "partly-cloudy-day":
                weather = PARTLY_CLOUDY;
                break;
            case "rain":
                weather = RAINY;
                break;
            case "partly-cloudy-night":
                weather = PARTLY_CLOUDY_NIGHT;
                break;
            case "cloudy":
                weather = CLOUDY;
                break;
            case "clear-day":
                weather = CLEAR;
                break;
            case "clear-night":
                weather = CLEAR_NIGHT;
                break;
            case "snow":
                weather = SNOW;
                break;
            case "sleet":
                weather = SLEET;
                break;
            case "wind":
                weather = WIND;
                break;
            case "fog":
                weather = FOG;
                break;
            // Any string not listed, for example "hail", gives CLEAR, the same code as
            // "clear-day", so an unknown condition is shown as a clear day.
            default:
                weather = CLEAR;
        }
        return weather;
    }
}
