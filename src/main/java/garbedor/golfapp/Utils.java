/*
 * Stateless static helpers, most of which build an Intent and start it from the caller's Context
 * so that another app or a system screen handles the action. The network check and the dialog are
 * meant to be used together, the dialog shown when the check fails. The email helpers share one
 * builder, where every field is optional. Nothing is stored between calls.
 */
package garbedor.golfapp;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;

/**
 * Hands-offs to other apps (browser, phone, calendar, mail, sharing) and small device helpers.
 */
public class Utils {

    /**
     * The URL is parsed as given; StringUtils.getValidUrl is the helper that adds a missing
     * scheme.
     */
    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, for example in airplane mode, this is null and the method
        // returns false.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void showNoInternetDialog(Context context) {
        // The wrapper applies R.style.AlertDialog to the dialog; the null listener means OK only
        // dismisses it.
        new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialog))
                .setMessage(R.string.network_error)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void launchPhoneCall(Context context, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user places the call
        // and no call permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void addEventToCalendar(Context context, String title, long startMillis) {
        // Opens the calendar's event editor pre-filled. startMillis is in epoch milliseconds, and
        // no end time is given.
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis);
        context.startActivity(intent);
    }

    public static void shareMessage(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void sendEmail(Context context, String to, String subject, String body) {
        // The short form takes subject before body, while the full form takes body before subject;
        // the arguments are swapped here on purpose. No attachment is sent.
        sendEmail(context, to, body, subject, null);
    }

    /**
     * Null fields are left for the user to fill in; the attachment, if any, is a file Uri.
     */
    public static void sendEmail(Context context, String to, String body, String subject, Uri attachment) {
        // The message/rfc822 type limits the chooser to apps that accept mail.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("message/rfc822")
                .putExtra(Intent.EXTRA_SUBJECT, subject);
        if (to != null)
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { to });
        if (body != null)
            intent.putExtra(Intent.EXTRA_TEXT, body);
        if (attachment != null)
            intent.putExtra(Intent.EXTRA_STREAM, attachment).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static int getScreenWidth(Context context) {
        // In pixels, for the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int convertFahrenheitToCelsius(double fahrenheit) {
        // (F − 32) × 5 / 9, rounded to the nearest integer. For example 212 gives 100, 50 gives
        // 10, and 33 gives 0.56, which rounds to 1.
        return (int) Math.round((fahrenheit - 32) * 5 / 9);
    }
}
