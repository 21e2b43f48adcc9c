/* Stand-in for the native US engine behind libpbfn.so and libaddrscan.so, which cannot be had: see
 * README. The JNI functions of stubs/native/usengine.c hand every call to a static method here; it
 * works on the small text tables of stubs/data/us (city.dir, zip4us.dir, dpv.db). */
package usengine;

import com.pb.addressing.fnlst.PBFnl3553Data;
import com.pb.addressing.fnlst.PBFnlAddrScan;
import com.pb.addressing.fnlst.PBFnlAddressData;
import com.pb.addressing.fnlst.PBFnlCandidate;
import com.pb.addressing.fnlst.PBFnlDatabase;
import com.pb.addressing.fnlst.PBFnlSetupData;

import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class UsEngine {

    private static final String ENGINE_VERSION = "1.0";
    private static final String ENGINE_EXPIRE = "12-31-2099";
    private static final List<String> STATES = Arrays.asList(("AL AK AZ AR CA CO CT DE DC FL GA HI ID IL IN IA KS KY"
            + " LA ME MD MA MI MN MS MO MT NE NV NH NJ NM NY NC ND OH OK OR PA RI SC SD TN TX UT VT VA WA WV WI WY"
            + " AS FM GU MH MP PW PR VI AA AE AP").split(" "));
    private static final Map<String, String> DIRS = Map.of("NORTH", "N", "SOUTH", "S", "EAST", "E", "WEST", "W",
            "NORTHEAST", "NE", "NORTHWEST", "NW", "SOUTHEAST", "SE", "SOUTHWEST", "SW");
    private static final Map<String, String> SUFFIXES = Map.of("STREET", "ST", "AVENUE", "AVE", "AV", "AVE",
            "ROAD", "RD", "DRIVE", "DR", "BOULEVARD", "BLVD", "LANE", "LN", "COURT", "CT", "PLACE", "PL");
    private static final Map<String, String> UNITS = Map.of("APARTMENT", "APT", "SUITE", "STE", "ROOM", "RM",
            "UNIT", "UNIT", "#", "#");
    /* Columns of a zip4us.dir range record and of a city.dir record (see the file headers). */
    private static final int Z = 0, LO = 1, HI = 2, EO = 3, PRE = 4, NAME = 5, SUF = 6, POST = 7, UD = 8, ULO = 9,
            UHI = 10, FIRM = 11, P4LO = 12, P4HI = 13, CR = 14, URB = 15;
    private static final int CITY = 1, STATE = 2, COUNTY = 3, FIPS = 4, KIND = 5;
    /* Report figures: read, ZIP+4, ZIP, carrier route, delivery point, not coded. */
    private static final int READ = 0, ZIP4 = 1, ZIP5 = 2, CRRT = 3, DELPT = 4, NOT = 5;

    /** The parts of a delivery line. */
    private record Street(String num, String pre, String name, String suf, String post, String ud, String un) { }

    /* Licence: closed unless a test's own call opened it. */
    private static boolean open;
    /* Engine state between startEngine and stopEngine; ranges == null means stopped. */
    private static List<String[]> cities, ranges;
    private static int[] counts = new int[6];
    private static List<String[]> lastCandidates = List.of();

    private UsEngine() {
    }

    /** Opens the licence for the calling test; nothing else opens it. */
    public static void openForTests() {
        open = true;
    }

    public static void closeForTests() {
        open = false;
    }

    public static int startEngine(PBFnlSetupData s) {
        ranges = null;
        if (!open) {
            return fail(s, "Software key not accepted: the US engine is not licensed for this key");
        }
        String[] zip4 = new String[3], city = new String[3], dpv = {"", "", ""};
        try {
            List<String[]> r = read(Paths.get(s.cZip4FileName), zip4);
            cities = read(Paths.get(s.cCityFileName), city);
            Path dpvFile = Paths.get(s.cDPVFilePath, "dpv.db");
            if (Files.exists(dpvFile) || !off(s.cAssignDPV)) {
                read(dpvFile, dpv);
            }
            if (!off(s.cAssignEWS)) {
                read(Paths.get(s.cEWSFileName), new String[3]);
            }
            if (!off(s.cAssignLOT)) {
                read(Paths.get(s.cLOTFileName), new String[3]);
            }
            ranges = r;
        } catch (IOException | InvalidPathException e) {
            return fail(s, "US data file missing or unreadable: " + e.getMessage());
        }
        s.cCassEngineVersion = ENGINE_VERSION;
        s.cEngineExpDate = ENGINE_EXPIRE;
        s.cZip4BaseVer = zip4[0];
        s.cZip4BaseDate = zip4[1];
        s.cZip4BaseExpDate = zip4[2];
        s.cCityBaseVer = city[0];
        s.cCityBaseDate = city[1];
        s.cCityBaseExpDate = city[2];
        s.cDPVBaseDate = dpv[1];
        counts = new int[6];
        lastCandidates = List.of();
        return 0;
    }

    public static int stopEngine(PBFnl3553Data report, int mode) {
        if (report != null) {
            report.lAddressesRead = counts[READ];
            report.lZip4Coded = counts[ZIP4];
            report.lZip5Coded = counts[ZIP5];
            report.lCrRteCoded = counts[CRRT];
            report.lDelPointCoded = counts[DELPT];
            report.lNotCoded = counts[NOT];
        }
        ranges = null;
        return 0;
    }

    /** Codes one address; a failure to code leaves a status in cError, -1 means the engine is not running. */
    public static int code(PBFnlAddressData d) {
        if (ranges == null) {
            d.cMessageCode = "US engine not started";
            return -1;
        }
        counts[READ]++;
        String zip = up(d.cZip), zip4 = up(d.cZip4), state = up(d.cState), firm = up(d.cFirm);
        List<String> t = tokens(d.cCity);
        if (zip.isEmpty() && !t.isEmpty() && last(t).matches("\\d{5}(-?\\d{4})?")) {
            String z = t.remove(t.size() - 1);
            zip = z.substring(0, 5);
            zip4 = z.length() > 5 ? z.substring(z.length() - 4) : zip4;
        }
        if (state.isEmpty() && t.size() > 1 && STATES.contains(last(t))) {
            state = t.remove(t.size() - 1);
        }
        String city = String.join(" ", t);
        d.cOrigCity = city;
        d.cOrigState = state;
        d.cOrigZip = zip;
        d.cOrigZip4 = zip4;
        List<String> zips = zips(zip, city, state);
        String[] lines = {up(d.cAddress1), up(d.cAddress2)};
        Street a = parse(lines[0]), b = parse(lines[1]);
        int at = a.num().isEmpty() && !b.num().isEmpty() ? 1 : 0;
        Street s = at == 0 ? a : b, other = at == 0 ? b : a;
        String rest = lines[1 - at];
        if (s.ud().isEmpty() && other.num().isEmpty() && other.name().isEmpty() && !other.ud().isEmpty()) {
            s = new Street(s.num(), s.pre(), s.name(), s.suf(), s.post(), other.ud(), other.un());
            rest = "";
        }
        d.cAddressLoc = String.valueOf(at + 1);
        d.cRange = s.num();
        d.cPreDirectional = s.pre();
        d.cStreetName = s.name();
        d.cStreetSuffix = s.suf();
        d.cPostDirectional = s.post();
        d.cUnitDesignator = s.ud();
        d.cUnitNumber = s.un();
        d.cZipValid = zips.size() == 1 ? "Y" : "N";
        String[] c = zips.size() == 1 ? mailing(zips.get(0)) : new String[] {zip, city, state, "", "", ""};
        d.cCity = c[CITY];
        d.cState = c[STATE];
        d.cZip = c[Z];
        d.cZip4 = "";

        final Street p = s;
        int n = number(s.num());
        List<String[]> named = ranges.stream().filter(r -> zips.contains(r[Z]) && r[NAME].equals(p.name())).toList();
        List<String[]> holding = named.stream().filter(r -> holds(r, n))
                .sorted(Comparator.comparingInt(r -> score(r, p, firm))).toList();
        String error = zips.isEmpty() ? "4101" : n < 0 ? "4301" : named.isEmpty() ? "4201" : holding.isEmpty() ? "4421"
                : holding.size() > 1 && score(holding.get(0), p, firm) == score(holding.get(1), p, firm) ? "4501" : "";
        lastCandidates = error.isEmpty() || error.equals("4501") ? holding : List.of();
        if (!error.isEmpty()) {
            d.cError = error;
            counts[NOT]++;
            return 0;
        }
        String[] r = holding.get(0);
        c = mailing(r[Z]);
        String ud = r[UD].isEmpty() ? s.ud() : r[UD], unit = (ud + " " + s.un()).trim();
        String inUrb = up(d.cUrb), outFirm = r[FIRM].isEmpty() ? firm : r[FIRM], urb = r[URB].isEmpty() ? inUrb : r[URB];
        int kind = r[UD].isEmpty() ? (r[FIRM].isEmpty() ? 0 : 2) : 1;
        d.cAddress1 = join(s.num(), r[PRE], r[NAME], r[SUF], r[POST], unit);
        d.cAddress2 = rest;
        d.cFirm = outFirm;
        d.cUrb = urb;
        d.cCity = c[CITY];
        d.cState = c[STATE];
        d.cZip = r[Z];
        d.cZip4 = r[P4LO];
        d.cCrRte = r[CR];
        d.cCountyName = c[COUNTY];
        d.cFIPSCode = c[FIPS];
        d.cPreDirectional = r[PRE];
        d.cStreetName = r[NAME];
        d.cStreetSuffix = r[SUF];
        d.cPostDirectional = r[POST];
        d.cUnitDesignator = ud;
        d.cUnit1 = unit;
        String dp = String.format("%02d", n % 100);
        int sum = (r[Z] + r[P4LO] + dp).chars().map(ch -> ch - '0').sum();
        d.cDelPoint = dp + (10 - sum % 10) % 10;
        d.cAddressType = "0" + (kind + 2);
        d.cZipValid = "Y";
        d.cMatchLevel = "SHF".substring(kind, kind + 1);
        d.cAdsRange = "80";
        d.cAdsStreetName = "80";
        d.cAdsPreDir = flag(s.pre(), r[PRE]);
        d.cAdsSuffix = flag(s.suf(), r[SUF]);
        d.cAdsStreetType = d.cAdsSuffix;
        d.cAdsPostDir = flag(s.post(), r[POST]);
        d.cAdsUnit1Designator = kind == 1 ? flag(s.ud(), ud) : "";
        d.cAdsUnit1Range = kind == 1 ? "80" : "";
        d.cAdsFirm = flag(firm, outFirm);
        d.cAdsUrb = flag(inUrb, urb);
        d.cAdsCity = flag(city, c[CITY]);
        d.cAdsState = flag(state, c[STATE]);
        d.cAdsZip = flag(zip, r[Z]);
        List<String> out = Stream.of(outFirm, urb, d.cAddress1, rest, join(c[CITY], c[STATE], r[Z] + "-" + r[P4LO]))
                .filter(x -> !x.isEmpty()).collect(Collectors.toList());
        out.addAll(List.of("", "", ""));
        d.cAddressLine1 = out.get(0);
        d.cAddressLine2 = out.get(1);
        d.cAddressLine3 = out.get(2);
        d.cAddressLine4 = out.get(3);
        d.cAddressLine5 = out.get(4);
        counts[ZIP4]++;
        counts[ZIP5]++;
        counts[CRRT] += r[CR].isEmpty() ? 0 : 1;
        counts[DELPT]++;
        return 0;
    }

    /** The range records that held the house number of the last coded address. */
    public static PBFnlCandidate[] candidates(PBFnlAddressData d) {
        return (PBFnlCandidate[]) build("com/pb/addressing/fnlst/PBFnlCandidate",
                lastCandidates.stream().map(UsEngine::candidate).toList());
    }

    /** Ranges of the streets in the ZIP or city of a failed address whose names are like its street name, nearest first. */
    public static Object[] suggestions(PBFnlAddressData d, String path) {
        if (ranges == null) {
            return null;
        }
        List<String> zips = zips(up(d.cZip), up(d.cCity), up(d.cState));
        String name = up(d.cStreetName);
        int n = number(d.cRange);
        return build(path, ranges.stream()
                .filter(r -> zips.contains(r[Z]) && r[UD].isEmpty() && r[FIRM].isEmpty() && similar(name, r[NAME]))
                .sorted(Comparator.comparingInt((String[] r) -> r[NAME].equals(name) ? 0 : 1)
                        .thenComparingInt(r -> n < 0 ? 0 : Math.max(number(r[LO]) - n, n - number(r[HI]))))
                .map(UsEngine::candidate).toList());
    }

    /** Cities and ZIPs of a last line (opts 0), its streets (2), their ranges (3) or units (4). */
    public static Object[] dbLookup(PBFnlDatabase db) {
        if (ranges == null) {
            return null;
        }
        List<String> t = tokens(db.lastline);
        String zip = !t.isEmpty() && last(t).matches("\\d{5}") ? t.remove(t.size() - 1) : "";
        String state = t.size() > 1 && STATES.contains(last(t)) ? t.remove(t.size() - 1) : "";
        List<String> zips = zips(zip, String.join(" ", t), state);
        Street s = parse(db.streetName);
        int n = number(db.rangeLow);
        List<Map<String, Object>> rows;
        if (s.name().isEmpty()) {
            db.opts = 0;
            rows = cities.stream().filter(c -> zips.contains(c[Z])).map(c -> row("cityName", c[CITY],
                    "stateAbbreviation", c[STATE], "zipcode", c[Z], "countyName", c[COUNTY],
                    "mailingInd", c[KIND].equals("M") ? 1 : 2,
                    "preferredCity", c[KIND].equals("M") ? "" : mailing(c[Z])[CITY])).toList();
        } else {
            db.opts = !db.aptNumber.isEmpty() ? 4 : n >= 0 ? 3 : 2;
            rows = ranges.stream().filter(r -> zips.contains(r[Z]) && r[NAME].startsWith(s.name())
                    && (s.pre().isEmpty() || s.pre().equals(r[PRE])) && (n < 0 || holds(r, n))
                    && (db.opts == 4 ? !r[UD].isEmpty() && between(db.aptNumber, r[ULO], r[UHI])
                            : r[UD].isEmpty() && r[FIRM].isEmpty()))
                    .map(r -> db.opts == 2 ? row("streetName", r[NAME], "preDir", r[PRE], "suffix", r[SUF],
                            "posDir", r[POST]) : range(r)).distinct().toList();
        }
        return build(db.jniOpts, rows.stream().limit(db.maxCandidates > 0 ? db.maxCandidates : Long.MAX_VALUE).toList());
    }

    /** Finds the last line, firm, street lines and urbanization among the six input lines. */
    public static int addrScan(PBFnlAddrScan a) {
        boolean[] used = new boolean[6];
        for (int i = 5; i >= 0 && !"S".equals(a.cSkipCSZ) && a.cLastline.isEmpty(); i--) {
            List<String> t = tokens(a.cInput[i]);
            String zip = !t.isEmpty() && last(t).matches("\\d{5}(-?\\d{4})?") ? t.remove(t.size() - 1) : "";
            if (!t.isEmpty() && !Character.isDigit(t.get(0).charAt(0)) && STATES.contains(last(t))
                    && (t.size() > 1 || !zip.isEmpty())) {
                a.cLastline = String.join(" ", t);
                a.cAddrZip4 = zip.length() > 5 ? zip.substring(0, 5) + "-" + zip.substring(zip.length() - 4) : zip;
                used[i] = true;
            }
        }
        int label1 = 6;
        for (int i = 0; i < 6; i++) {
            String line = a.cInput[i].trim();
            Street s = parse(line);
            if (used[i] || line.isEmpty()) {
                continue;
            } else if (label1 == 6 && !s.num().isEmpty()) {
                a.cLabel1 = line;
                label1 = i;
            } else if (label1 < i && a.cLabel2.isEmpty() && (!s.num().isEmpty() || s.name().isEmpty() && !s.ud().isEmpty())) {
                a.cLabel2 = line;
            } else if (!"S".equals(a.cSkipUrb) && a.cURB.isEmpty() && up(line).startsWith("URB ")) {
                a.cURB = line;
            } else {
                continue;
            }
            used[i] = true;
        }
        StringBuilder unused = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            if (!used[i] && !a.cInput[i].isBlank()) {
                if (i < label1 && a.cFirm.isEmpty() && !"S".equals(a.cSkipFirm)) {
                    a.cFirm = a.cInput[i].trim();
                } else {
                    unused.append(i + 1);
                }
            }
        }
        a.cUnusedLines = unused.toString();
        return 0;
    }

    private static int fail(PBFnlSetupData s, String message) {
        s.cMessageCode = message;
        return -1;
    }

    private static boolean off(String option) {
        return option == null || option.isEmpty() || option.equals("OFF");
    }

    /** The records of a data file; its VERSION, VINTAGE and EXPIRE values go into header. */
    private static List<String[]> read(Path file, String[] header) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            String[] f = line.split("\\|", -1);
            int h = List.of("VERSION", "VINTAGE", "EXPIRE").indexOf(f[0]);
            if (h >= 0) {
                header[h] = f[1];
            } else if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(f);
            }
        }
        return rows;
    }

    private static String up(String s) {
        return s == null ? "" : s.trim().toUpperCase();
    }

    private static List<String> tokens(String s) {
        return Arrays.stream(up(s).split("[\\s,.]+")).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    private static String last(List<String> t) {
        return t.get(t.size() - 1);
    }

    private static String join(String... parts) {
        return Arrays.stream(parts).filter(x -> !x.isEmpty()).collect(Collectors.joining(" "));
    }

    /** The standard abbreviation of a word of the table, or null when the word is not one. */
    private static String std(Map<String, String> table, String word) {
        return table.containsValue(word) ? word : table.get(word);
    }

    private static Street parse(String line) {
        List<String> t = tokens(line);
        String ud = "", un = "";
        for (int i = 0; i < t.size(); i++) {
            if (t.get(i).startsWith("#") && t.get(i).length() > 1) {
                ud = "#";
                un = t.remove(i).substring(1);
                break;
            } else if (std(UNITS, t.get(i)) != null && i + 1 < t.size()) {
                ud = std(UNITS, t.get(i));
                un = t.get(i + 1);
                t.subList(i, i + 2).clear();
                break;
            }
        }
        String num = !t.isEmpty() && Character.isDigit(t.get(0).charAt(0)) ? t.remove(0) : "";
        String pre = t.size() > 1 && std(DIRS, t.get(0)) != null ? std(DIRS, t.remove(0)) : "";
        String post = t.size() > 1 && std(DIRS, last(t)) != null ? std(DIRS, t.remove(t.size() - 1)) : "";
        String suf = t.size() > 1 && std(SUFFIXES, last(t)) != null ? std(SUFFIXES, t.remove(t.size() - 1)) : "";
        return new Street(num, pre, String.join(" ", t), suf, post, ud, un);
    }

    /** The leading digits of a house or unit number, or -1 when there are none. */
    private static int number(String s) {
        String digits = up(s).replaceAll("\\D.*", "");
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }

    private static boolean between(String num, String low, String high) {
        int n = number(num);
        return n >= 0 && n >= number(low) && n <= number(high);
    }

    /** Whether a range record holds the house number, on its side of the street. */
    private static boolean holds(String[] r, int n) {
        return n >= number(r[LO]) && n <= number(r[HI]) && (r[EO].equals("B") || r[EO].equals(n % 2 == 0 ? "E" : "O"));
    }

    /** Lower is better: directionals and suffix that differ from the input, then units and firms that do not fit it. */
    private static int score(String[] r, Street s, String firm) {
        int score = 10 * ((s.pre().isEmpty() || s.pre().equals(r[PRE]) ? 0 : 1) + (s.suf().isEmpty()
                || s.suf().equals(r[SUF]) ? 0 : 1) + (s.post().isEmpty() || s.post().equals(r[POST]) ? 0 : 1));
        score += r[UD].isEmpty() ? 0 : between(s.un(), r[ULO], r[UHI]) ? -1 : 100;
        return score + (r[FIRM].isEmpty() ? 0 : r[FIRM].equals(firm) ? -2 : 100);
    }

    /** "80" where the input agreed, "02" where the engine filled a blank, "06" where it changed the value. */
    private static String flag(String in, String out) {
        return in.equals(out) ? "80" : in.isEmpty() ? "02" : "06";
    }

    /** The ZIPs of the last line: the ZIP when known, else those of the city (and state). */
    private static List<String> zips(String zip, String city, String state) {
        if (cities.stream().anyMatch(c -> c[Z].equals(zip))) {
            return List.of(zip);
        }
        return cities.stream().filter(c -> !city.isEmpty() && c[CITY].equals(city)
                && (state.isEmpty() || c[STATE].equals(state))).map(c -> c[Z]).distinct().toList();
    }

    /** The city record of the mailing name of a ZIP. */
    private static String[] mailing(String zip) {
        return cities.stream().filter(c -> c[Z].equals(zip) && c[KIND].equals("M")).findFirst().orElseThrow();
    }

    private static boolean similar(String a, String b) {
        if (a.isEmpty() || b.startsWith(a)) {
            return true;
        }
        int[] prev = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            prev[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            int[] cur = new int[b.length() + 1];
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                cur[j] = Math.min(Math.min(cur[j - 1], prev[j]) + 1, prev[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
            }
            prev = cur;
        }
        return prev[b.length()] <= 2;
    }

    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    private static Map<String, Object> candidate(String[] r) {
        String[] c = mailing(r[Z]);
        return row("firm", r[FIRM], "urb", r[URB], "rangeLow", r[LO], "rangeHigh", r[HI], "preDir", r[PRE],
                "streetName", r[NAME], "suffix", r[SUF], "postDir", r[POST], "unit1", r[UD],
                "range1", r[UD].isEmpty() ? "" : r[ULO] + "-" + r[UHI], "city", c[CITY], "state", c[STATE], "zip", r[Z]);
    }

    /** A lookup row of a range record, with the units and firms inside a street range counted. */
    private static Map<String, Object> range(String[] r) {
        List<String[]> inside = ranges.stream().filter(x -> x != r && r[UD].isEmpty() && x[Z].equals(r[Z])
                && join(x[PRE], x[NAME], x[SUF], x[POST]).equals(join(r[PRE], r[NAME], r[SUF], r[POST]))
                && holds(r, number(x[LO]))).toList();
        String[] firm = inside.stream().filter(x -> !x[FIRM].isEmpty()).findFirst().orElse(new String[16]);
        boolean units = !r[UD].isEmpty();
        return row("streetName", r[NAME], "preDir", r[PRE], "suffix", r[SUF], "posDir", r[POST],
                "rangeLow", units ? r[ULO] : r[LO], "rangeHi", units ? r[UHI] : r[HI], "unit", r[UD],
                "carrRte", r[CR], "eob", r[EO], "zip4Low", r[P4LO], "zip4Hi", r[P4HI], "zipcode", r[Z],
                "urbname", r[URB], "multipleP4", r[P4LO].equals(r[P4HI]) ? "" : "Y",
                "lSecRangeCnt", (int) inside.stream().filter(x -> !x[UD].isEmpty()).count(),
                "lFirmCnt", firm[FIRM] == null ? 0 : 1, "firm", firm[FIRM] == null ? "" : firm[FIRM],
                "firmzip4", firm[FIRM] == null ? "" : firm[P4LO]);
    }

    /** Objects of the class the path names (as JNI FindClass finds it), their fields set by name; null when none. */
    private static Object[] build(String path, List<Map<String, Object>> rows) {
        if (rows.isEmpty()) {
            return null;
        }
        try {
            Class<?> cls = Class.forName(path.replace('/', '.'), true, UsEngine.class.getClassLoader());
            Object[] out = (Object[]) Array.newInstance(cls, rows.size());
            for (int i = 0; i < out.length; i++) {
                out[i] = cls.getConstructor().newInstance();
                for (Map.Entry<String, Object> field : rows.get(i).entrySet()) {
                    cls.getField(field.getKey()).set(out[i], field.getValue());
                }
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new NoClassDefFoundError(path + ": " + e);
        }
    }
}
