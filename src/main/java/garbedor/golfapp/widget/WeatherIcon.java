/*
 * Text view that draws a weather symbol as a single character from an icon font loaded from the
 * app's assets. The first view created loads the font into a static field, and init sets it on
 * every instance. setWeatherIcon maps a code from Weather to one character and sets it as the
 * view's text.
 */
package garbedor.golfapp.widget;

import garbedor.golfapp.weather.Weather;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Widget that displays a weather icon glyph for the weather code that is passed into it.
 */
public class WeatherIcon extends TextView {

    /**
     * Loaded on the first construction and then reused by every instance, so the asset is read
     * once per process.
     */
    private static Typeface sFont;

    public WeatherIcon(Context context) {
        super(context);
        init();
    }

    public WeatherIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeatherIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public WeatherIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        if (sFont == null) {
            // The asset path must match the font file in the app's assets folder; createFromAsset
            // throws if it is missing.
            sFont = Typeface.createFromAsset(getResources().getAssets(), "fonts/ionicons.ttf");
        }
        setTypeface(sFont);
    }

    public void setWeatherIcon(int code) {
        // Partly cloudy, by day and by night, keeps this starting glyph.
        String glyph = "\uf475";
        // The Weather codes must be compile-time int constants, or these case labels would not
        // compile.
        switch (code) {
            case Weather.PARTLY_CLOUDY:
            case Weather.PARTLY_CLOUDY_NIGHT:
                break;
            case Weather.RAINY:
                glyph = "\uf494";
                break;
            case Weather.CLOUDY:
                glyph = "\uf40f";
                break;
            case Weather.CLEAR_NIGHT:
                glyph = "\uf467";
                break;
            case Weather.SNOW:
                glyph = "\uf4ae";
                break;
            case Weather.SLEET:
                glyph = "\uf495";
                break;
            case Weather.WIND:
                glyph = "\uf1fd";
                break;
            case Weather.FOG:
                glyph = "\uf130";
                break;
            // Any code not listed, including CLEAR and 0, gets this fallback glyph.
            default:
                glyph = "\uf4b6";
                break;
        }
        // Replaces any earlier text. The character shows as a symbol only with the typeface set in
        // init.
        setText(glyph);
    }
}
