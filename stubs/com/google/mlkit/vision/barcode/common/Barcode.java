/*
 * Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode (ML Kit's native detector cannot
 * load here). Written from the app's reads (ScanResultScreen, ShareBarcodeAction, BarcodeFeedbackAction,
 * SaveScanSuspend, QrScanUi): the raw and display values, the format and value type, the bounding box
 * and the typed fields (URL, Wi-Fi, contact, geo point, calendar event, SMS, e-mail, phone) with the
 * members the app reads. The typed fields are filled by parsing the text ZXing decoded: WIFI:S:..;T:..;P:..;;,
 * BEGIN:VCARD / MECARD:, geo:lat,lng, BEGIN:VEVENT, smsto:/SMSTO:/sms:, mailto:/MATMSG:, tel:, http(s) URLs;
 * EAN-13/EAN-8/UPC-A/UPC-E give a product (an EAN-13 starting 978/979 an ISBN); anything else is text.
 */
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Offers no corner points, raw bytes or driver-license field, all of which ML Kit's Barcode also
 * gives.
 */
public class Barcode {

    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_CONTACT_INFO = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_ISBN = 3;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    public static final int TYPE_GEO = 10;
    public static final int TYPE_CALENDAR_EVENT = 11;

    private final String rawValue;
    private final int format;
    private final Rect boundingBox;
    private String displayValue;
    private int valueType = TYPE_TEXT;
    private UrlBookmark url;
    private WiFi wifi;
    private ContactInfo contactInfo;
    private GeoPoint geoPoint;
    private CalendarEvent calendarEvent;
    private Sms sms;
    private Email email;
    private Phone phone;

    /** Built by the BarcodeScanner stand-in from ZXing's decoded text, format code and corner box. */
    public Barcode(String rawValue, int format, Rect boundingBox) {
        this.rawValue = rawValue;
        this.format = format;
        this.boundingBox = boundingBox;
        this.displayValue = rawValue;
        parse(rawValue == null ? "" : rawValue);
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public int getFormat() {
        return format;
    }

    public int getValueType() {
        return valueType;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public UrlBookmark getUrl() {
        return url;
    }

    public WiFi getWifi() {
        return wifi;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public CalendarEvent getCalendarEvent() {
        return calendarEvent;
    }

    public Sms getSms() {
        return sms;
    }

    public Email getEmail() {
        return email;
    }

    public Phone getPhone() {
        return phone;
    }

    public static class UrlBookmark {
        private final String title;
        private final String url;

        UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class WiFi {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_WPA = 2;
        public static final int TYPE_WEP = 3;

        private final String ssid;
        private final String password;
        private final int encryptionType;

        WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }

        public String getSsid() {
            return ssid;
        }

        public String getPassword() {
            return password;
        }

        public int getEncryptionType() {
            return encryptionType;
        }
    }

    /**
     * Keeps only the formatted name; ML Kit's PersonName also gives first, middle and last name,
     * prefix, suffix and pronunciation.
     */
    public static class PersonName {
        private final String formattedName;

        PersonName(String formattedName) {
            this.formattedName = formattedName;
        }

        public String getFormattedName() {
            return formattedName;
        }
    }

    /**
     * Has no phone type here, while ML Kit's Phone also reports one (home, work, mobile, fax or
     * unknown).
     */
    public static class Phone {
        private final String number;

        Phone(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }
    }

    public static class Email {
        private final String address;
        private final String subject;
        private final String body;

        Email(String address, String subject, String body) {
            this.address = address;
            this.subject = subject;
            this.body = body;
        }

        public String getAddress() {
            return address;
        }

        public String getSubject() {
            return subject;
        }

        public String getBody() {
            return body;
        }
    }

    public static class Address {
        private final String[] addressLines;

        Address(String[] addressLines) {
            this.addressLines = addressLines;
        }

        public String[] getAddressLines() {
            return addressLines;
        }
    }

    /**
     * Has no list of URLs, which ML Kit's ContactInfo also gives.
     */
    public static class ContactInfo {
        private PersonName name;
        private String organization;
        private String title;
        private final List<Phone> phones = new ArrayList<>();
        private final List<Email> emails = new ArrayList<>();
        private final List<Address> addresses = new ArrayList<>();

        public PersonName getName() {
            return name;
        }

        public String getOrganization() {
            return organization;
        }

        public String getTitle() {
            return title;
        }

        public List<Phone> getPhones() {
            return phones;
        }

        public List<Email> getEmails() {
            return emails;
        }

        public List<Address> getAddresses() {
            return addresses;
        }
    }

    public static class GeoPoint {
        private final double lat;
        private final double lng;

        GeoPoint(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    /** A DTSTART/DTEND value: yyyyMMdd or yyyyMMdd'T'HHmmss[Z]; -1 where a part is missing. */
    public static class CalendarDateTime {
        private final String rawValue;
        private final int year;
        private final int month;
        private final int day;

        /**
         * Only year, month and day are read from the value, so any time part is ignored; ML Kit's
         * CalendarDateTime also gives hours, minutes, seconds and whether the time is UTC.
         */
        CalendarDateTime(String rawValue) {
            this.rawValue = rawValue;
            String digits = rawValue == null ? "" : rawValue;
            year = number(digits, 0, 4);
            month = number(digits, 4, 6);
            day = number(digits, 6, 8);
        }

        private static int number(String s, int from, int to) {
            try {
                return s.length() >= to ? Integer.parseInt(s.substring(from, to)) : -1;
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        public String getRawValue() {
            return rawValue;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }
    }

    /**
     * Has no organizer or status, both of which ML Kit's CalendarEvent also gives.
     */
    public static class CalendarEvent {
        private String summary;
        private String description;
        private String location;
        private CalendarDateTime start = new CalendarDateTime(null);
        private CalendarDateTime end = new CalendarDateTime(null);

        public String getSummary() {
            return summary;
        }

        public String getDescription() {
            return description;
        }

        public String getLocation() {
            return location;
        }

        public CalendarDateTime getStart() {
            return start;
        }

        public CalendarDateTime getEnd() {
            return end;
        }
    }

    public static class Sms {
        private final String message;
        private final String phoneNumber;

        Sms(String message, String phoneNumber) {
            this.message = message;
            this.phoneNumber = phoneNumber;
        }

        public String getMessage() {
            return message;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

    // ---- parsing of the decoded text ----

    private void parse(String text) {
        String upper = text.toUpperCase(Locale.ROOT);
        if (upper.startsWith("WIFI:")) {
            parseWifi(text.substring(5));
        } else if (upper.startsWith("BEGIN:VCARD")) {
            parseVCard(text);
        } else if (upper.startsWith("MECARD:")) {
            parseMeCard(text.substring(7));
        } else if (upper.startsWith("GEO:")) {
            parseGeo(text.substring(4));
        } else if (upper.startsWith("BEGIN:VEVENT") || (upper.startsWith("BEGIN:VCALENDAR") && upper.contains("BEGIN:VEVENT"))) {
            parseEvent(text);
        } else if (upper.startsWith("SMSTO:") || upper.startsWith("SMS:")) {
            parseSms(text.substring(text.indexOf(':') + 1));
        } else if (upper.startsWith("MAILTO:")) {
            parseMailto(text.substring(7));
        } else if (upper.startsWith("MATMSG:")) {
            parseMatmsg(text.substring(7));
        } else if (upper.startsWith("TEL:")) {
            valueType = TYPE_PHONE;
            phone = new Phone(text.substring(4));
            displayValue = phone.getNumber();
        } else if (upper.startsWith("HTTP://") || upper.startsWith("HTTPS://")) {
            valueType = TYPE_URL;
            url = new UrlBookmark("", text);
        } else if (format == FORMAT_EAN_13 || format == FORMAT_EAN_8 || format == FORMAT_UPC_A || format == FORMAT_UPC_E) {
            valueType = format == FORMAT_EAN_13 && (text.startsWith("978") || text.startsWith("979")) ? TYPE_ISBN : TYPE_PRODUCT;
        } else {
            valueType = TYPE_TEXT;
        }
    }

    /** Splits on an unescaped separator and drops the backslash escapes. */
    private static List<String> split(String s, char separator) {
        List<String> parts = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                current.append(s.charAt(++i));
            } else if (c == separator) {
                parts.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        parts.add(current.toString());
        return parts;
    }

    private void parseWifi(String body) {
        String ssid = null;
        String password = null;
        String type = "";
        for (String field : split(body, ';')) {
            int colon = field.indexOf(':');
            if (colon < 0) continue;
            String key = field.substring(0, colon).toUpperCase(Locale.ROOT);
            String value = field.substring(colon + 1);
            if (key.equals("S")) ssid = value;
            else if (key.equals("P")) password = value;
            else if (key.equals("T")) type = value.toUpperCase(Locale.ROOT);
        }
        int encryption = type.startsWith("WEP") ? WiFi.TYPE_WEP
            : (type.startsWith("WPA") || type.equals("SAE")) ? WiFi.TYPE_WPA : WiFi.TYPE_OPEN;
        valueType = TYPE_WIFI;
        wifi = new WiFi(ssid, password, encryption);
        displayValue = ssid;
    }

    private void parseVCard(String text) {
        ContactInfo info = new ContactInfo();
        String nameFromN = null;
        // Folded lines (a line starting with a space or tab) continue the line before.
        String unfolded = text.replace("\r\n", "\n").replace("\r", "\n").replaceAll("\n[ \t]", "");
        for (String line : unfolded.split("\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon);
            int semi = key.indexOf(';');
            // Parameters such as TYPE=CELL are dropped here, so vCard phones and e-mails carry no
            // type, unlike ML Kit's, which keep it.
            if (semi >= 0) key = key.substring(0, semi);
            int dot = key.indexOf('.');
            if (dot >= 0) key = key.substring(dot + 1);
            key = key.toUpperCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            switch (key) {
                case "FN":
                    info.name = new PersonName(unescape(value));
                    break;
                case "N": {
                    List<String> parts = split(value, ';');
                    String family = parts.size() > 0 ? parts.get(0) : "";
                    String given = parts.size() > 1 ? parts.get(1) : "";
                    nameFromN = (given + " " + family).trim();
                    break;
                }
                case "TEL":
                    info.phones.add(new Phone(value.regionMatches(true, 0, "tel:", 0, 4) ? value.substring(4) : value));
                    break;
                case "EMAIL":
                    info.emails.add(new Email(unescape(value), null, null));
                    break;
                case "ADR": {
                    List<String> lines = new ArrayList<>();
                    for (String part : split(value, ';')) {
                        if (!part.trim().isEmpty()) lines.add(part.trim());
                    }
                    if (!lines.isEmpty()) info.addresses.add(new Address(lines.toArray(new String[0])));
                    break;
                }
                case "ORG":
                    info.organization = String.join(" ", split(value, ';')).trim();
                    break;
                case "TITLE":
                    info.title = unescape(value);
                    break;
                default:
                    break;
            }
        }
        if (info.name == null && nameFromN != null && !nameFromN.isEmpty()) {
            info.name = new PersonName(nameFromN);
        }
        valueType = TYPE_CONTACT_INFO;
        contactInfo = info;
        if (info.name != null) displayValue = info.name.getFormattedName();
    }

    private void parseMeCard(String body) {
        ContactInfo info = new ContactInfo();
        for (String field : split(body, ';')) {
            int colon = field.indexOf(':');
            if (colon < 0) continue;
            String key = field.substring(0, colon).toUpperCase(Locale.ROOT);
            String value = field.substring(colon + 1);
            switch (key) {
                case "N": {
                    // MECARD writes "Last,First".
                    int comma = value.indexOf(',');
                    String name = comma >= 0 ? (value.substring(comma + 1) + " " + value.substring(0, comma)).trim() : value;
                    info.name = new PersonName(name);
                    break;
                }
                case "TEL":
                    info.phones.add(new Phone(value));
                    break;
                case "EMAIL":
                    info.emails.add(new Email(value, null, null));
                    break;
                case "ADR":
                    info.addresses.add(new Address(new String[] {value}));
                    break;
                case "ORG":
                    info.organization = value;
                    break;
                case "TITLE":
                    info.title = value;
                    break;
                default:
                    break;
            }
        }
        valueType = TYPE_CONTACT_INFO;
        contactInfo = info;
        if (info.name != null) displayValue = info.name.getFormattedName();
    }

    private void parseGeo(String body) {
        int query = body.indexOf('?');
        String coords = query >= 0 ? body.substring(0, query) : body;
        String[] parts = coords.split(",");
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            valueType = TYPE_GEO;
            geoPoint = new GeoPoint(lat, lng);
            displayValue = lat + "," + lng;
        } catch (RuntimeException e) {
            valueType = TYPE_TEXT;
        }
    }

    private void parseEvent(String text) {
        CalendarEvent event = new CalendarEvent();
        String unfolded = text.replace("\r\n", "\n").replace("\r", "\n").replaceAll("\n[ \t]", "");
        boolean inEvent = false;
        for (String line : unfolded.split("\n")) {
            String trimmed = line.trim();
            if (trimmed.equalsIgnoreCase("BEGIN:VEVENT")) {
                inEvent = true;
                continue;
            }
            if (trimmed.equalsIgnoreCase("END:VEVENT")) break;
            if (!inEvent) continue;
            int colon = trimmed.indexOf(':');
            if (colon < 0) continue;
            String key = trimmed.substring(0, colon);
            int semi = key.indexOf(';');
            if (semi >= 0) key = key.substring(0, semi);
            key = key.toUpperCase(Locale.ROOT);
            String value = trimmed.substring(colon + 1);
            switch (key) {
                case "SUMMARY":
                    event.summary = unescape(value);
                    break;
                case "DESCRIPTION":
                    event.description = unescape(value);
                    break;
                case "LOCATION":
                    event.location = unescape(value);
                    break;
                case "DTSTART":
                    event.start = new CalendarDateTime(value);
                    break;
                case "DTEND":
                    event.end = new CalendarDateTime(value);
                    break;
                default:
                    break;
            }
        }
        valueType = TYPE_CALENDAR_EVENT;
        calendarEvent = event;
        if (event.summary != null) displayValue = event.summary;
    }

    private void parseSms(String body) {
        String number;
        String message = null;
        int query = body.indexOf('?');
        int colon = body.indexOf(':');
        if (colon >= 0 && (query < 0 || colon < query)) {
            // SMSTO:number:message
            number = body.substring(0, colon);
            message = body.substring(colon + 1);
        } else if (query >= 0) {
            // sms:number?body=message
            number = body.substring(0, query);
            message = queryValue(body.substring(query + 1), "body");
        } else {
            number = body;
        }
        valueType = TYPE_SMS;
        sms = new Sms(message, number);
        displayValue = number;
    }

    private void parseMailto(String body) {
        int query = body.indexOf('?');
        String address = decode(query >= 0 ? body.substring(0, query) : body);
        String subject = null;
        String text = null;
        if (query >= 0) {
            String params = body.substring(query + 1);
            subject = queryValue(params, "subject");
            text = queryValue(params, "body");
        }
        valueType = TYPE_EMAIL;
        email = new Email(address, subject, text);
        displayValue = address;
    }

    private void parseMatmsg(String body) {
        String address = null;
        String subject = null;
        String text = null;
        for (String field : split(body, ';')) {
            int colon = field.indexOf(':');
            if (colon < 0) continue;
            String key = field.substring(0, colon).toUpperCase(Locale.ROOT);
            String value = field.substring(colon + 1);
            if (key.equals("TO")) address = value;
            else if (key.equals("SUB")) subject = value;
            else if (key.equals("BODY")) text = value;
        }
        valueType = TYPE_EMAIL;
        email = new Email(address, subject, text);
        displayValue = address;
    }

    private static String queryValue(String params, String name) {
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equalsIgnoreCase(name)) {
                return decode(pair.substring(eq + 1));
            }
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String unescape(String s) {
        return s.replace("\\n", "\n").replace("\\N", "\n").replace("\\,", ",").replace("\\;", ";").replace("\\\\", "\\");
    }
}
