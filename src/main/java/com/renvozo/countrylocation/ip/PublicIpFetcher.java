/*
 * Requests a fixed web page over HTTP and returns the first IPv4-shaped address found in its text.
 * The body is read line by line into a buffer, and the pattern is applied in a finally block, so
 * text read before a read error is still searched. An empty string comes back when the status is
 * not 200, the request throws, or nothing matches. Streams and the connection are closed in
 * finally blocks, and errors are only printed.
 */
package com.renvozo.countrylocation.ip;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublicIpFetcher {

    public static String fetchPublicIp() {
        InputStream br = null;
        StringBuilder sb = new StringBuilder();
        // Returned unchanged on every failure path, so callers cannot tell the causes apart.
        String ip = "";
        HttpURLConnection connection = null;
        try {
            URL url = new URL("http://www.cmyip.com");
            connection = (HttpURLConnection) url.openConnection();
            // Any status other than 200 skips reading entirely and yields the empty string.
            if (connection.getResponseCode() == 200) {
                br =connection.getInputStream();
                // Decodes as UTF-8 regardless of any charset the response declares.
                BufferedReader in = new BufferedReader(new InputStreamReader(br, "utf-8"));
                String line;
                try {
                    while ((line = in.readLine()) != null) {
                        // readLine strips the line break, so one is added back to keep numbers on
                        // adjacent lines from joining into a single match.
                        sb.append(line + "\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        Pattern p = Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                        Matcher m = p.matcher(sb.toString());
                        if (m.find()) {
                            ip = m.group();
                        }
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                try {
                    // Releases the connection even when reading or matching failed earlier.
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return ip;
    }

}
