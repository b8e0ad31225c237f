/*
 * Parses the server's clock-sync reply into a ClockSyncRespIQ and also stores in app preferences
 * how far the phone clock runs ahead of the server. The parser walks events until the query
 * element closes and keeps the text of the last serverTS element it saw.
 */
package com.zalvara.android.ui.chat.chat.xmpp.iq;

import android.text.TextUtils;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.io.IOException;

import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smack.xml.XmlPullParserException;

/**
 * <iq type="result">
 * <query xmlns="zalvara:xmpp:synchronize">
 * <serverTS>1472510724</serverTS>
 * </query>
 * </iq>
 */

public class ClockSyncProvider extends IQProvider<ClockSyncRespIQ> {
    private static final String TAG = "ClockSyncProvider";


    @Override
    public ClockSyncRespIQ parse(XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment)
            throws XmlPullParserException, IOException {
        String parserOfPostRead = "Parser --> " + parser;
        ClockSyncRespIQ clockSyncRespIQ = new ClockSyncRespIQ();

        String tagname;
        String serverTS = null;
        // The return is the loop's only exit, so parsing ends only when the end tag at
        // initialDepth is reached; other elements and events are skipped.
        while (true) {
            XmlPullParser.Event eventType = parser.next();
            switch (eventType) {
                case START_ELEMENT:
                    tagname = parser.getName();
                    switch (tagname) {
                        case "serverTS":
                            // nextText reads the element's text and leaves the parser on the
                            // serverTS end tag, so the next call to next moves past it and the
                            // switch never sees it.
                            serverTS = parser.nextText();

                            break;
                    }
                    break;
                case END_ELEMENT:
                    // Only the end tag at initialDepth, the closing query tag, finishes parsing;
                    // nested end tags fall through to break.
                    if (parser.getDepth() == initialDepth) {
                        String parserOfPostReadAfterNext = "SERVER TS--> " + serverTS;
                        // serverTS is still null here if no serverTS element arrived, and the
                        // response then carries null.
                        clockSyncRespIQ.setServerTS(serverTS);
                        // The delta is stored only when a timestamp was read; a value that is not
                        // numeric makes parseLong throw NumberFormatException.
                        if (!TextUtils.isEmpty(serverTS)) {
                            // phone clock minus server clock, in seconds
                            long delta = System.currentTimeMillis()/1000 - Long.parseLong(serverTS);
                            // Example: with the phone at 1472510730 s and serverTS 1472510724, the
                            // delta is 6 and is saved as the string "6" under CLOCK_DELTA.
                            PreferenceUtil.getInstance(MyApplication.getAppContext()).setPreference("CLOCK_DELTA", Long.toString(delta));
                            String parserOfPostReadAfterNext1 = "DELTA-->" + delta;
                        }
                        return clockSyncRespIQ;
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
