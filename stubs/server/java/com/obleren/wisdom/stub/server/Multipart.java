// Stand-in for the app's backend (test code): reads multipart/form-data bodies (the app's uploads).
package com.obleren.wisdom.stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    /**
     * Parameter names match case-sensitively here, unlike RFC 2045, which treats them as
     * case-insensitive.
     */
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private Multipart() {
    }

    /** Text parts go into {@code fields}, file parts (those with a filename) into {@code files}. */
    static void parse(byte[] raw, String contentType, JsonObject fields, Map<String, Store.StoredFile> files) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).replaceAll("^\"|\"?(;.*)?$", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            // RFC 2046 requires a delimiter to open a line, but this stub splits at any match of
            // the boundary bytes and drops the two bytes before it.
            int next = indexOf(raw, delim, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(raw, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            Matcher name = NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            String partName = name.find() ? name.group(1) : "";
            if (fileName.find()) {
                String type = "";
                for (String h : headers.split("\r\n")) {
                    if (h.toLowerCase().startsWith("content-type:")) type = h.substring(13).trim();
                }
                files.put(partName, new Store.StoredFile(partName, fileName.group(1), type, content));
            } else {
                fields.addProperty(partName, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
