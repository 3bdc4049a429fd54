/*
 * Holds one set of settings as an Android Parcelable so it can be passed between components, and
 * also carries a static JSON table of per-device entries. writeToParcel flattens the fields in one
 * fixed order, from name through bandingModel, and both the protected constructor and
 * readFromParcel consume them in exactly that order. A Parcel stores no field names, so a single
 * read out of step shifts every value after it. The framework reaches the constructor through
 * CREATOR, whose ValvirioSDKConfigCreator.parse calls it. Only getThreshold exposes a private
 * field, and inside this class the private fields change only through a Parcel read.
 */
package net.valvirio.android.adonitsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import net.valvirio.android.adonitsdk.models.BandingModel;

/**
 * Besides the parcel fields, the class holds CONFIG_JSON, a public static string that is not
 * final, so code in other classes can replace it at runtime. It is a JSON object with a numeric
 * version, a data array and a urls object. Each data entry lists models numbers, receiverGain,
 * secondTransmitterEnabled, transmitterPower, pointsPerInch, a description, platform identifier
 * strings and a configuration object. That object has weight, eight so* offsets and a b array
 * starting at 0 and ending at values such as 1024 or 568. One entry's configuration is empty, so a
 * reader must allow every configuration key to be missing.
 */
public class ValvirioSDKConfig implements Parcelable {
    // Built-in per-device configuration table in JSON form.
    public static String CONFIG_JSON = "{\"version\" : 10,\n" +
            "  \"data\" : [\n" +
            "    {\n" +
            "      \"models\" : [\n" +
            "        3\n" +
            "      ],\n" +
            "      \"receiverGain\" : 1,\n" +
            "      \"configuration\" : {\n" +
            "        \"weight\" : 2.5,\n" +
            "        \"soPortraitNegative\" : 1.5,\n" +
            "        \"soPortraitUpsideDownPositive\" : -1.5,\n" +
            "        \"soPortraitUpsideDownNegative\" : -2.5,\n" +
            "        \"soLandscapeLeftPositive\" : 0.5,\n" +
            "        \"soPortraitPositive\" : 1.5,\n" +
            "        \"soLandscapeRightNegative\" : -1,\n" +
            "        \"soLandscapeLeftNegative\" : -1.5,\n" +
            "        \"soLandscapeRightPositive\" : 1.5,\n" +
            "        \"b\" : [\n" +
            "          0,\n" +
            "          26.5,\n" +
            "          53.5,\n" +
            "          79.5,\n" +
            "          104,\n" +
            "          131.5,\n" +
            "          156,\n" +
            "          182.5,\n" +
            "          208,\n" +
            "          234,\n" +
            "          260,\n" +
            "          286.5,\n" +
            "          311,\n" +
            "          338.5,\n" +
            "          364,\n" +
            "          391,\n" +
            "          415,\n" +
            "          442,\n" +
            "          468.5,\n" +
            "          494.5,\n" +
            "          520.5,\n" +
            "          546.5,\n" +
            "          571.5,\n" +
            "          598,\n" +
            "          623.5,\n" +
            "          650.5,\n" +
            "          675,\n" +
            "          701.5,\n" +
            "          724,\n" +
            "          753,\n" +
            "          779.5,\n" +
            "          804.5,\n" +
            "          831,\n" +
            "          858.5,\n" +
            "          882,\n" +
            "          911,\n" +
            "          931,\n" +
            "          960.5,\n" +
            "          984,\n" +
            "          1024\n" +
            "        ]\n" +
            "      },\n" +
            "      \"secondTransmitterEnabled\" : 0,\n" +
            "      \"description\" : \"iPad Air 2, JS\",\n" +
            "      \"transmitterPower\" : 0,\n" +
            "      \"pointsPerInch\" : 131.958,\n" +
            "      \"platforms\" : [\n" +
            "        \"iPad5,3\",\n" +
            "        \"iPad5,4\"\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"models\" : [\n" +
            "        4,\n" +
            "        5,\n" +
            "        6,\n" +
            "        7\n" +
            "      ],\n" +
            "      \"receiverGain\" : 0,\n" +
            "      \"configuration\" : {\n" +
            "        \"weight\" : 2.5,\n" +
            "        \"soPortraitNegative\" : 1.5,\n" +
            "        \"soPortraitUpsideDownPositive\" : -1.5,\n" +
            "        \"soPortraitUpsideDownNegative\" : -2.5,\n" +
            "        \"soLandscapeLeftPositive\" : 0.5,\n" +
            "        \"soPortraitPositive\" : 1.5,\n" +
            "        \"soLandscapeRightNegative\" : -1,\n" +
            "        \"soLandscapeLeftNegative\" : -1.5,\n" +
            "        \"soLandscapeRightPositive\" : 1.5,\n" +
            "        \"b\" : [\n" +
            "          0,\n" +
            "          26.5,\n" +
            "          53.5,\n" +
            "          79.5,\n" +
            "          104,\n" +
            "          131.5,\n" +
            "          156,\n" +
            "          182.5,\n" +
            "          208,\n" +
            "          234,\n" +
            "          260,\n" +
            "          286.5,\n" +
            "          311,\n" +
            "          338.5,\n" +
            "          364,\n" +
            "          391,\n" +
            "          415,\n" +
            "          442,\n" +
            "          468.5,\n" +
            "          494.5,\n" +
            "          520.5,\n" +
            "          546.5,\n" +
            "          571.5,\n" +
            "          598,\n" +
            "          623.5,\n" +
            "          650.5,\n" +
            "          675,\n" +
            "          701.5,\n" +
            "          724,\n" +
            "          753,\n" +
            "          779.5,\n" +
            "          804.5,\n" +
            "          831,\n" +
            "          858.5,\n" +
            "          882,\n" +
            "          911,\n" +
            "          931,\n" +
            "          960.5,\n" +
            "          984,\n" +
            "          1024\n" +
            "        ]\n" +
            "      },\n" +
            "      \"secondTransmitterEnabled\" : 0,\n" +
            "      \"description\" : \"iPad Air 2, JTPP, Ink, JSPP, JTPP2\",\n" +
            "      \"transmitterPower\" : 1,\n" +
            "      \"pointsPerInch\" : 131.958,\n" +
            "      \"platforms\" : [\n" +
            "        \"iPad5,3\",\n" +
            "        \"iPad5,4\"\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"models\" : [\n" +
            "        3,\n" +
            "        4,\n" +
            "        5,\n" +
            "        6,\n" +
            "        7\n" +
            "      ],\n" +
            "      \"receiverGain\" : 1,\n" +
            "      \"configuration\" : {\n" +
            "        \"weight\" : 2.5,\n" +
            "        \"soPortraitNegative\" : -2,\n" +
            "        \"soPortraitUpsideDownPositive\" : 0,\n" +
            "        \"soPortraitUpsideDownNegative\" : -4,\n" +
            "        \"soLandscapeLeftPositive\" : -2,\n" +
            "        \"soPortraitPositive\" : 0,\n" +
            "        \"soLandscapeRightNegative\" : -4,\n" +
            "        \"soLandscapeLeftNegative\" : -4,\n" +
            "        \"soLandscapeRightPositive\" : 0,\n" +
            "        \"b\" : [\n" +
            "          0,\n" +
            "          24.57462686567164,\n" +
            "          49.41666666666666,\n" +
            "          75.92537313432835,\n" +
            "          101.3840579710145,\n" +
            "          128.0075187969925,\n" +
            "          153.875,\n" +
            "          179.6666666666667,\n" +
            "          206.9248120300752,\n" +
            "          232.5,\n" +
            "          258.4741379310345,\n" +
            "          284.6532258064516,\n" +
            "          311.0687022900763,\n" +
            "          336.4511278195488,\n" +
            "          362.3834586466165,\n" +
            "          388.5555555555555,\n" +
            "          415.175572519084,\n" +
            "          440.036231884058,\n" +
            "          465.6190476190476,\n" +
            "          491.4655172413793,\n" +
            "          517.7983193277311,\n" +
            "          543.2586206896551,\n" +
            "          570.1525423728814,\n" +
            "          597.0344827586207,\n" +
            "          622.2671232876712,\n" +
            "          647.9395973154362,\n" +
            "          673.2972972972973,\n" +
            "          700.0705128205128,\n" +
            "          726.4630872483222,\n" +
            "          751.1,\n" +
            "          776.4901960784314,\n" +
            "          802.8648648648649,\n" +
            "          828.9939393939394,\n" +
            "          855.7647058823529,\n" +
            "          881.5037037037036,\n" +
            "          907.8235294117648,\n" +
            "          933.609022556391,\n" +
            "          959.6402877697842,\n" +
            "          986.2967741935483,\n" +
            "          1024\n" +
            "        ]\n" +
            "      },\n" +
            "      \"secondTransmitterEnabled\" : 0,\n" +
            "      \"description\" : \"iPad Air, JS, JTPP, Ink, JSPP, JTPP2\",\n" +
            "      \"transmitterPower\" : 0,\n" +
            "      \"pointsPerInch\" : 131.958,\n" +
            "      \"platforms\" : [\n" +
            "        \"iPad4,1\",\n" +
            "        \"iPad4,2\",\n" +
            "        \"iPad4,3\"\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"models\" : [\n" +
            "        4,\n" +
            "        5,\n" +
            "        6,\n" +
            "\n" +
            "        7\n" +
            "      ],\n" +
            "      \"receiverGain\" : 0,\n" +
            "      \"configuration\" : {\n" +
            "        \"weight\" : 2,\n" +
            "        \"soPortraitNegative\" : -2,\n" +
            "        \"soPortraitUpsideDownPositive\" : -1,\n" +
            "        \"soPortraitUpsideDownNegative\" : -3,\n" +
            "        \"soLandscapeLeftPositive\" : 0,\n" +
            "        \"soPortraitPositive\" : 1,\n" +
            "        \"soLandscapeRightNegative\" : -3,\n" +
            "        \"soLandscapeLeftNegative\" : -2,\n" +
            "        \"soLandscapeRightPositive\" : 0,\n" +
            "        \"b\" : [\n" +
            "          0,\n" +
            "          9.27168,\n" +
            "          39.13859,\n" +
            "          64.21907,\n" +
            "          90.08687,\n" +
            "          116.3683,\n" +
            "          141.6438,\n" +
            "          167.3675,\n" +
            "          193.6198,\n" +
            "          220.6017,\n" +
            "          245.9982,\n" +
            "          272.2386,\n" +
            "          298.0401,\n" +
            "          324.1589,\n" +
            "          350.2101,\n" +
            "          376.3457,\n" +
            "          402.1692,\n" +
            "          428.638,\n" +
            "          453.529,\n" +
            "          479.1575,\n" +
            "          505.1698,\n" +
            "          531.0529,\n" +
            "          557.2306,\n" +
            "          583.2892000000001,\n" +
            "          609.7726,\n" +
            "          636.3843000000001,\n" +
            "          661.8968,\n" +
            "          688.2247,\n" +
            "          714.2643,\n" +
            "          740.0362,\n" +
            "          766.3502,\n" +
            "          791.813,\n" +
            "          817.1287,\n" +
            "          843.2436,\n" +
            "          869.3101,\n" +
            "          895.9252,\n" +
            "          922.5863000000001,\n" +
            "          947.9728,\n" +
            "          972.2045000000001,\n" +
            "          1001.6753,\n" +
            "          1024\n" +
            "        ]\n" +
            "      },\n" +
            "      \"secondTransmitterEnabled\" : 1,\n" +
            "      \"description\" : \"iPad 3 & 4, JTPP, Ink, JSPP, JTPP2\",\n" +
            "      \"transmitterPower\" : 1,\n" +
            "      \"pointsPerInch\" : 131.958,\n" +
            "      \"platforms\" : [\n" +
            "        \"iPad3,1\",\n" +
            "        \"iPad3,2\",\n" +
            "        \"iPad3,3\",\n" +
            "        \"iPad3,4\",\n" +
            "        \"iPad3,5\",\n" +
            "        \"iPad3,6\"\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"models\" : [\n" +
            "        3,\n" +
            "        4,\n" +
            "        5,\n" +
            "        6,\n" +
            "        7\n" +
            "      ],\n" +
            "      \"receiverGain\" : 0,\n" +
            "      \"configuration\" : {\n" +
            "        \"weight\" : 3,\n" +
            "        \"soPortraitNegative\" : -1,\n" +
            "        \"soPortraitUpsideDownPositive\" : -7,\n" +
            "        \"soPortraitUpsideDownNegative\" : -9.5,\n" +
            "        \"soLandscapeLeftPositive\" : -2.5,\n" +
            "        \"soPortraitPositive\" : 0,\n" +
            "        \"soLandscapeRightNegative\" : -4,\n" +
            "        \"soLandscapeLeftNegative\" : -3.5,\n" +
            "        \"soLandscapeRightPositive\" : -3,\n" +
            "        \"b\" : [\n" +
            "          0,\n" +
            "          36,\n" +
            "          66,\n" +
            "          102,\n" +
            "          130,\n" +
            "          164,\n" +
            "          196,\n" +
            "          230,\n" +
            "          259,\n" +
            "          292,\n" +
            "          324,\n" +
            "          358,\n" +
            "          389,\n" +
            "          422,\n" +
            "          453,\n" +
            "          487,\n" +
            "          518,\n" +
            "          552,\n" +
            "          583,\n" +
            "          618,\n" +
            "          647,\n" +
            "          680,\n" +
            "          712,\n" +
            "          746,\n" +
            "          776,\n" +
            "          809,\n" +
            "          842,\n" +
            "          876,\n" +
            "          905,\n" +
            "          939,\n" +
            "          971,\n" +
            "          1024\n" +
            "        ]\n" +
            "      },\n" +
            "      \"secondTransmitterEnabled\" : 0,\n" +
            "      \"description\" : \"iPad Mini 4, JS, JTPP, Ink, JSPP, JTPP2\",\n" +
            "      \"transmitterPower\" : 1,\n" +
            "      \"pointsPerInch\" : 163.057,\n" +
            "      \"platforms\" : [\n" +
            "        \"iPad5,1\",\n" +
            "        \"iPad5,2\"\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"models\" : [\n" +
            "        3,\n" +
            "        4,\n" +
            "        5,\n" +
            "        6,\n" +
            "        7\n" +
            "      ],\n" +
            "\n" +
            "      \"receiverGain\" : 1,\n" +
            "      \"configuration\" : {\n" +
            "        \"weight\" : 3,\n" +
            "        \"soPortraitNegative\" : -2,\n" +
            "        \"soPortraitUpsideDownPositive\" : -4,\n" +
            "        \"soPortraitUpsideDownNegative\" : -9.5,\n" +
            "        \"soLandscapeLeftPositive\" : -1,\n" +
            "        \"soPortraitPositive\" : 0,\n" +
            "        \"soLandscapeRightNegative\" : -5.5,\n" +
            "        \"soLandscapeLeftNegative\" : -6,\n" +
            "        \"soLandscapeRightPositive\" : -1.5,\n" +
            "        \"b\" : [\n" +
            "          0,\n" +
            "          31.61181434599156,\n" +
            "          63.86440677966102,\n" +
            "          96.08823529411765,\n" +
            "          129.118320610687,\n" +
            "          161.6928838951311,\n" +
            "          194.0467625899281,\n" +
            "          226.8710801393728,\n" +
            "          258.7518518518518,\n" +
            "          291.1879432624114,\n" +
            "          324.2648083623694,\n" +
            "          357.452380952381,\n" +
            "          390.2923076923077,\n" +
            "          422.5236486486486,\n" +
            "          454.1267605633803,\n" +
            "          487.070707070707,\n" +
            "          519.3963636363636,\n" +
            "          552.099358974359,\n" +
            "          584.3897058823529,\n" +
            "          616.9019607843137,\n" +
            "          650.3922261484099,\n" +
            "          682.4113475177305,\n" +
            "          715.3576923076923,\n" +
            "          748.056338028169,\n" +
            "          780.8057553956835,\n" +
            "          812.7121771217712,\n" +
            "          845.2640845070423,\n" +
            "          877.4721189591078,\n" +
            "          910.1355311355311,\n" +
            "          942.8312757201646,\n" +
            "          974.8728070175439,\n" +
            "          1024\n" +
            "        ]\n" +
            "      },\n" +
            "      \"secondTransmitterEnabled\" : 0,\n" +
            "      \"description\" : \"iPad Mini 2 & 3, JS, JTPP, Ink, JSPP, JTPP2\",\n" +
            "      \"transmitterPower\" : 0,\n" +
            "      \"pointsPerInch\" : 163.057,\n" +
            "      \"platforms\" : [\n" +
            "        \"iPad4,4\",\n" +
            "        \"iPad4,5\",\n" +
            "        \"iPad4,6\",\n" +
            "        \"iPad4,7\",\n" +
            "        \"iPad4,8\",\n" +
            "        \"iPad4,9\"\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"models\" : [\n" +
            "        3,\n" +
            "        4,\n" +
            "        5,\n" +
            "        6,\n" +
            "        7\n" +
            "      ],\n" +
            "      \"receiverGain\" : 1,\n" +
            "      \"configuration\" : {\n" +
            "        \"weight\" : 2.5,\n" +
            "        \"soPortraitNegative\" : -2,\n" +
            "        \"soPortraitUpsideDownPositive\" : -4,\n" +
            "        \"soPortraitUpsideDownNegative\" : -10,\n" +
            "        \"soLandscapeLeftPositive\" : -1,\n" +
            "        \"soPortraitPositive\" : 0,\n" +
            "        \"soLandscapeRightNegative\" : -5,\n" +
            "        \"soLandscapeLeftNegative\" : -5,\n" +
            "        \"soLandscapeRightPositive\" : -3,\n" +
            "        \"b\" : [\n" +
            "          0,\n" +
            "          30.37676,\n" +
            "          63.57118,\n" +
            "          95.42977999999999,\n" +
            "          127.9675,\n" +
            "          161.3535,\n" +
            "          193.8942,\n" +
            "          225.4133,\n" +
            "          258.5208,\n" +
            "          291.3996,\n" +
            "          323.7986,\n" +
            "          357.0122,\n" +
            "          388.7822,\n" +
            "          420.7231,\n" +
            "          452.8287,\n" +
            "          486.3525,\n" +
            "          518.9945,\n" +
            "          550.944,\n" +
            "          584.7483,\n" +
            "          618.7252,\n" +
            "          650.2288,\n" +
            "          681.3471,\n" +
            "          715.2794,\n" +
            "          747.9657999999999,\n" +
            "          779.9084,\n" +
            "          813.4025,\n" +
            "          845.4354,\n" +
            "          876.0897,\n" +
            "          913,\n" +
            "          945,\n" +
            "          978,\n" +
            "          1024\n" +
            "        ]\n" +
            "      },\n" +
            "      \"secondTransmitterEnabled\" : 0,\n" +
            "      \"description\" : \"iPad Mini, JS, JTPP, Ink, JSPP, JTPP2\",\n" +
            "      \"transmitterPower\" : 0,\n" +
            "      \"pointsPerInch\" : 163.057,\n" +
            "      \"platforms\" : [\n" +
            "        \"iPad2,5\",\n" +
            "        \"iPad2,6\",\n" +
            "        \"iPad2,7\"\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"models\" : [\n" +
            "        3,\n" +
            "        4,\n" +
            "        5,\n" +
            "        6,\n" +
            "        7\n" +
            "      ],\n" +
            "      \"receiverGain\" : 1,\n" +
            "      \"configuration\" : {\n" +
            "\n" +
            "      },\n" +
            "      \"secondTransmitterEnabled\" : 0,\n" +
            "      \"description\" : \"iPhone4 and iPhone4S, JS, JTPP, Ink, JSPP, JTPP2\",\n" +
            "      \"transmitterPower\" : 0,\n" +
            "      \"pointsPerInch\" : 163.057,\n" +
            "      \"platforms\" : [\n" +
            "        \"iPhone3,1\",\n" +
            "        \"iPhone3,2\",\n" +
            "        \"iPhone3,3\",\n" +
            "        \"iPhone4,1\"\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"models\" : [\n" +
            "        3,\n" +
            "        4,\n" +
            "        5,\n" +
            "        6,\n" +
            "        7\n" +
            "      ],\n" +
            "      \"receiverGain\" : 1,\n" +
            "      \"configuration\" : {\n" +
            "        \"weight\" : 1.25,\n" +
            "        \"soPortraitNegative\" : 0,\n" +
            "        \"soPortraitUpsideDownPositive\" : 0,\n" +
            "        \"soPortraitUpsideDownNegative\" : -5,\n" +
            "        \"soLandscapeLeftPositive\" : 3,\n" +
            "        \"soPortraitPositive\" : 1,\n" +
            "        \"soLandscapeRightNegative\" : -6,\n" +
            "        \"soLandscapeLeftNegative\" : -1,\n" +
            "        \"soLandscapeRightPositive\" : 1,\n" +
            "        \"b\" : [\n" +
            "          0,\n" +
            "          28,\n" +
            "          57.5,\n" +
            "          87.5,\n" +
            "          118,\n" +
            "          145,\n" +
            "          175,\n" +
            "          204.5,\n" +
            "          237.5,\n" +
            "          263.5,\n" +
            "          290,\n" +
            "          316.5,\n" +
            "          349.5,\n" +
            "          375.5,\n" +
            "          409,\n" +
            "          440.5,\n" +
            "          463,\n" +
            "          496.5,\n" +
            "          523.5,\n" +
            "          568\n" +
            "        ]\n" +
            "      },\n" +
            "      \"secondTransmitterEnabled\" : 0,\n" +
            "      \"description\" : \"iPhone 5 5C and 5S, JS, JTPP, Ink, JSPP, JTPP2\",\n" +
            "      \"transmitterPower\" : 0,\n" +
            "      \"pointsPerInch\" : 163.057,\n" +
            "      \"platforms\" : [\n" +
            "        \"iPhone5,1\",\n" +
            "        \"iPhone5,2\",\n" +
            "        \"iPhone5,3\",\n" +
            "        \"iPhone5,4\",\n" +
            "        \"iPhone6,1\",\n" +
            "        \"iPhone6,2\"\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"models\" : [\n" +
            "        3,\n" +
            "        4,\n" +
            "        5,\n" +
            "        6,\n" +
            "        7\n" +
            "      ],\n" +
            "      \"receiverGain\" : 1,\n" +
            "      \"configuration\" : {\n" +
            "        \"weight\" : 1.25,\n" +
            "        \"soPortraitNegative\" : -1,\n" +
            "        \"soPortraitUpsideDownPositive\" : 0,\n" +
            "        \"soPortraitUpsideDownNegative\" : -5,\n" +
            "        \"soLandscapeLeftPositive\" : 2,\n" +
            "        \"soPortraitPositive\" : 3,\n" +
            "        \"soLandscapeRightNegative\" : -4,\n" +
            "        \"soLandscapeLeftNegative\" : -2,\n" +
            "        \"soLandscapeRightPositive\" : 0,\n" +
            "        \"b\" : [\n" +
            "          0,\n" +
            "          39.5,\n" +
            "          67.5,\n" +
            "          94,\n" +
            "          122,\n" +
            "          149.5,\n" +
            "          175,\n" +
            "          202.5,\n" +
            "          229,\n" +
            "          255,\n" +
            "          286.5,\n" +
            "          313,\n" +
            "          339.5,\n" +
            "          366.5,\n" +
            "          396,\n" +
            "          421,\n" +
            "          450.5,\n" +
            "          477,\n" +
            "          504.5,\n" +
            "          533.5,\n" +
            "          559,\n" +
            "          585,\n" +
            "          615,\n" +
            "          667\n" +
            "        ]\n" +
            "      },\n" +
            "      \"secondTransmitterEnabled\" : 0,\n" +
            "      \"description\" : \"iPhone 6, iPhone 6s, JS, JTPP, Ink, JSPP, JTPP2\",\n" +
            "      \"transmitterPower\" : 0,\n" +
            "      \"pointsPerInch\" : 163.057,\n" +
            "      \"platforms\" : [\n" +
            "        \"iPhone7,2\",\n" +
            "        \"iPhone8,2\"\n" +
            "      ]\n" +
            "    },\n" +
            "    {\n" +
            "      \"models\" : [\n" +
            "        3,\n" +
            "        4,\n" +
            "        5,\n" +
            "        6,\n" +
            "        7\n" +
            "      ],\n" +
            "      \"receiverGain\" : 1,\n" +
            "      \"configuration\" : {\n" +
            "        \"weight\" : 1.5,\n" +
            "        \"soPortraitNegative\" : -1,\n" +
            "        \"soPortraitUpsideDownPositive\" : 0,\n" +
            "        \"soPortraitUpsideDownNegative\" : -5,\n" +
            "        \"soLandscapeLeftPositive\" : 1,\n" +
            "        \"soPortraitPositive\" : 4,\n" +
            "        \"soLandscapeRightNegative\" : -3,\n" +
            "        \"soLandscapeLeftNegative\" : -1,\n" +
            "        \"soLandscapeRightPositive\" : 0,\n" +
            "        \"b\" : [\n" +
            "          0,\n" +
            "          37.3333333333,\n" +
            "          60.6666666667,\n" +
            "          85.3333333333,\n" +
            "          113,\n" +
            "          141,\n" +
            "          166.3333333333,\n" +
            "          190.3333333333,\n" +
            "          218.6666666667,\n" +
            "          245,\n" +
            "          272,\n" +
            "          292,\n" +
            "          321.3333333333,\n" +
            "          347.6666666667,\n" +
            "          374.3333333333,\n" +
            "          399.3333333333,\n" +
            "          426.3333333333,\n" +
            "          451,\n" +
            "          479.6666666667,\n" +
            "          506.6666666667,\n" +
            "          530,\n" +
            "          557.6666666667001,\n" +
            "          582.3333333332999,\n" +
            "          610,\n" +
            "          638,\n" +
            "          660.3333333332999,\n" +
            "          683.3333333332999,\n" +
            "          736\n" +
            "        ]\n" +
            "      },\n" +
            "      \"secondTransmitterEnabled\" : 0,\n" +
            "      \"description\" : \"iPhone 6 Plus, iPhone 6s Plus, JS, JTPP, Ink, JSPP, JTPP2\",\n" +
            "      \"transmitterPower\" : 0,\n" +
            "      \"pointsPerInch\" : 153.536,\n" +
            "      \"platforms\" : [\n" +
            "        \"iPhone7,1\",\n" +
            "        \"iPhone8,1\"\n" +
            "      ]\n" +
            "    }\n" +
            "  ],\n" +
            "  \"urls\" : {\n" +
            "    \"valvirio-connections\" : \"https:\\/\\/sync-service.example\\/\"\n" +
            "  }\n" +
            "}";
    /**
     * Android's Parcelable contract requires a public static field with exactly this name, which
     * Parcel reads look up when rebuilding objects. The assigned object implements the raw
     * Parcelable.Creator, so this is an unchecked conversion to the generic type. Its
     * createFromParcel goes through parse into the protected constructor below, and its newArray
     * returns a ValvirioSDKConfig array of the requested length.
     */
    public static final Creator<ValvirioSDKConfig> CREATOR = new ValvirioSDKConfigCreator();
    /**
     * The initializers in this block only last until a constructor body runs, because the Parcel
     * constructor assigns every field from the record. name is written with writeString, so a null
     * stored here travels as null and comes back null, not as the empty string.
     */
    public String name = "";
    /**
     * Plain int copied through the Parcel unchanged. Nothing in this class checks its range, so
     * any int, negative ones included, survives a round trip.
     */
    public int type = 0;
    /**
     * Private, and readable outside the class only through getThreshold, since no setter exists.
     * It starts at -70, and after a Parcel read it holds whatever int the writer stored in the
     * third slot.
     */
    private int threshold = -70;
    /**
     * Each of the four flags travels as one byte, 1 for true and 0 for false, and is read back as
     * true for any nonzero byte.
     */
    public boolean receiverEnabled = true;
    public boolean transmitterEnabled = true;
    public boolean touchEnabled = true;
    public boolean tiltEnabled = true;
    /**
     * gain and sensitivity are public ints copied through the Parcel as they are. No clamping
     * happens here, so a value such as -5 or 1000 comes back unchanged.
     */
    public int gain = 1;
    public int sensitivity = 75;
    /**
     * filterWidth, filterDepth, smoothing, maxSamples and maxValue are private and have no
     * accessors in this class. Outside code cannot set or read them directly. They change only
     * through the constructor or readFromParcel.
     */
    private int filterWidth = 8;
    private int filterDepth = 8;
    /**
     * The only double field. Its slot in the record sits between filterDepth and maxSamples, and
     * it is read with readDouble. Reading this slot with readInt would misalign maxSamples,
     * maxValue and bandingModel.
     */
    private double smoothing = 0.5;
    private int maxSamples = 100;
    private int maxValue = 2047;

    /**
     * Nested Parcelable, written last in the record with writeParcelable and read with
     * readParcelable. It may be null: a null is written as a null marker, and readParcelable then
     * returns null.
     */
    private BandingModel bandingModel;

    /**
     * Returns the stored value as is. For an instance just built from a Parcel, this is the int
     * that writeToParcel wrote third, after name and type. For a record written with the
     * initializer, it returns -70.
     */
    public int getThreshold() {
        return threshold;
    }

    /**
     * Reads the record in the order writeToParcel writes it: name, type, threshold, the four flag
     * bytes, gain, sensitivity, filterWidth, filterDepth, smoothing, maxSamples, maxValue,
     * bandingModel. The constructor is protected, so code outside the package and its subclasses
     * reaches it through CREATOR. If the record was written with a different order or field count,
     * every field after the first mismatch receives a value meant for a neighbouring field.
     */
    protected ValvirioSDKConfig(Parcel parcel) {
        // First slot is the length-prefixed string. It comes back null if null was written, which
        // replaces the empty-string initializer.
        name = parcel.readString();
        type = parcel.readInt();
        // Third slot. For example, a stored -70 comes back as -70, and getThreshold then returns
        // it.
        threshold = parcel.readInt();
        // The boolean is rebuilt from a byte. Byte 1 gives true and 0 gives false, and because the
        // test is != 0, any other nonzero byte also gives true.
        receiverEnabled = parcel.readByte() != 0;
        transmitterEnabled = parcel.readByte() != 0;
        touchEnabled = parcel.readByte() != 0;
        tiltEnabled = parcel.readByte() != 0;
        // From here the reads switch back to ints, in the same sequence as the writes: gain,
        // sensitivity, filterWidth, filterDepth.
        gain = parcel.readInt();
        sensitivity = parcel.readInt();
        filterWidth = parcel.readInt();
        filterDepth = parcel.readInt();
        // Must pair with writeDouble at the same position. Using readInt here would take the wrong
        // width and push maxSamples and maxValue onto the wrong bytes.
        smoothing = parcel.readDouble();
        maxSamples = parcel.readInt();
        // maxValue is the last primitive in the record. The nested object read must come after it.
        maxValue = parcel.readInt();
        // Passing BandingModel's class loader lets the Parcel resolve the class name stored by
        // writeParcelable to the app's BandingModel class. A record written with a null
        // bandingModel yields null here.
        bandingModel = parcel.readParcelable(BandingModel.class.getClassLoader());
    }

    /**
     * Refills this existing instance from a Parcel, field by field, in the same order as the
     * constructor from name through bandingModel. The Parcel has to be positioned at the start of a
     * record written by writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        // Same read sequence as the constructor, but it overwrites this existing instance in
        // place. Any other code holding a reference to this object sees the new values once the
        // call returns, and every previous field value is discarded.
        name = parcel.readString();
        type = parcel.readInt();
        // Apart from its initializer, threshold is assigned only here and in the constructor, so
        // these two reads are the only way its value changes.
        threshold = parcel.readInt();
        // Flags are decoded the same way as in the constructor: byte 1 or any other nonzero byte
        // becomes true, and 0 becomes false.
        receiverEnabled = parcel.readByte() != 0;
        transmitterEnabled = parcel.readByte() != 0;
        touchEnabled = parcel.readByte() != 0;
        tiltEnabled = parcel.readByte() != 0;
        gain = parcel.readInt();
        sensitivity = parcel.readInt();
        filterWidth = parcel.readInt();
        filterDepth = parcel.readInt();
        // The double slot again. readDouble must stay at this position to match writeDouble in
        // writeToParcel.
        smoothing = parcel.readDouble();
        maxSamples = parcel.readInt();
        maxValue = parcel.readInt();
        // bandingModel is replaced by a new object built from the Parcel, or by null. The previous
        // BandingModel instance is not updated, only dropped from this field.
        bandingModel = parcel.readParcelable(BandingModel.class.getClassLoader());
    }

    /**
     * Part of the Parcelable contract. The value tells the framework which special kinds of object
     * the flattened record contains.
     */
    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors. The result is a
        // constant and does not depend on bandingModel.
        return 0;
    }

    /**
     * Writes the fields in the one order both readers expect. Adding, removing or reordering a
     * write here needs the same change in the constructor and in readFromParcel, or the readers
     * will misalign. The flags argument is not used; the nested write passes 0 instead.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Strings are length-prefixed, so name can be null or empty without disturbing the later
        // slots.
        out.writeString(name);
        out.writeInt(type);
        // threshold goes third. With the -70 initializer, this writes the int -70, which the
        // readers take back from the same slot.
        out.writeInt(threshold);
        // Booleans become bytes: true writes 1 and false writes 0, matching the != 0 test on the
        // read side.
        out.writeByte((byte) (receiverEnabled ? 1 : 0));
        out.writeByte((byte) (transmitterEnabled ? 1 : 0));
        out.writeByte((byte) (touchEnabled ? 1 : 0));
        out.writeByte((byte) (tiltEnabled ? 1 : 0));
        // From here the writes switch back to ints, in the order gain, sensitivity, filterWidth,
        // filterDepth.
        out.writeInt(gain);
        out.writeInt(sensitivity);
        out.writeInt(filterWidth);
        out.writeInt(filterDepth);
        // The only 8-byte value in the record, so the readers must use readDouble at this
        // position. For example, smoothing 0.5 is written as the double 0.5 and read back as
        // exactly 0.5, because no conversion happens on either side.
        out.writeDouble(smoothing);
        out.writeInt(maxSamples);
        // Last primitive in the record. With the 2047 initializer, the int 2047 is written here.
        out.writeInt(maxValue);
        // Flattens bandingModel with flags 0 rather than passing on the incoming flags.
        // writeParcelable also records the object's class name so readParcelable can rebuild it,
        // and a null bandingModel writes only a null marker.
        out.writeParcelable(bandingModel, 0);
    }
}
