/*
 * Robolectric tests for SQSDKUtils and the model parseJson methods, pinning down how each treats
 * nulls, wrong value types and malformed JSON. The Bundle conversions store values as strings,
 * while the map conversion keeps parsed objects. The fail JSON leaves out a null message. File
 * writing truncates and can replace an empty directory. Parsers fill missing fields with defaults,
 * but on malformed input they leave fields at Java defaults.
 */
package com.sy.sdk.basics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sy.sdk.basics.china.model.SQPerformFeatureInfo;
import com.sy.sdk.basics.china.model.SQStatisticsInfo;
import com.sy.sdk.basics.common.model.SQPayInfo;
import com.sy.sdk.basics.common.model.SQRoleInfo;
import com.sy.sdk.basics.common.model.SQShareInfo;
import com.sy.sdk.basics.common.model.SQWebUrlInfo;
import com.sy.sdk.basics.overseas.model.SQCustomEventInfo;
import com.sy.sdk.basics.overseas.model.SQGameEventInfo;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

/** The basics that the SDK calls rest on: JSON conversions, file writing and the model parsers. */
@RunWith(RobolectricTestRunner.class)
public class SQSDKUtilsTest {
    /**
     * Gives each test a fresh directory that is deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bundleAndJsonConversions() throws Exception {
        // A null Bundle gives an empty object rather than an error.
        assertEquals("{}", SQSDKUtils.bundleToJson(null));
        Bundle bundle = new Bundle();
        bundle.putString("s", "v");
        bundle.putInt("i", 2);
        JSONObject json = new JSONObject(SQSDKUtils.bundleToJson(bundle));
        assertEquals("v", json.getString("s"));
        assertEquals(2, json.getInt("i"));

        // jsonToBundle stores every value as its string form: 1 becomes "1", JSON null becomes
        // "null", and a nested object becomes its JSON text.
        Bundle parsed = SQSDKUtils.jsonToBundle("{\"a\":1,\"b\":null,\"c\":{\"d\":true}}");
        assertEquals("1", parsed.getString("a"));
        assertEquals("null", parsed.getString("b"));
        assertEquals("{\"d\":true}", parsed.getString("c"));
        // A top-level array is not an object, so the result is an empty Bundle.
        assertTrue(SQSDKUtils.jsonToBundle("[1]").isEmpty());

        // jsonToHashMap keeps parsed values: the number stays an Integer and the nested object
        // stays a JSONObject. Text that is not JSON gives an empty map.
        HashMap<String, Object> map = SQSDKUtils.jsonToHashMap("{\"a\":1,\"c\":{\"d\":true}}");
        assertEquals(1, map.get("a"));
        assertTrue(map.get("c") instanceof JSONObject);
        assertTrue(SQSDKUtils.jsonToHashMap("oops").isEmpty());
    }

    @Test
    public void failJsonDropsANullMessage() {
        // code comes first, and the msg key appears only for a non-null message.
        assertEquals("{\"code\":-2,\"msg\":\"no\"}", SQSDKUtils.generateFailJson(-2, "no"));
        assertEquals("{\"code\":5}", SQSDKUtils.generateFailJson(5, null));
    }

    @Test
    public void writeBytesToFileReplacesContentAndRefusesAFullDirectory() throws Exception {
        File file = new File(folder.getRoot(), "f.bin");
        // Writing 2000 bytes and then 1 must leave exactly 1 byte, so the second write truncates
        // rather than overwriting in place.
        SQSDKUtils.writeBytesToFile(file, new byte[2000]);
        SQSDKUtils.writeBytesToFile(file, new byte[] {7});
        assertArrayEquals(new byte[] {7}, Files.readAllBytes(file.toPath()));

        File empty = folder.newFolder("empty");
        // An empty directory at the target path is replaced by a file.
        SQSDKUtils.writeBytesToFile(empty, new byte[] {1});
        assertTrue(empty.isFile());

        File full = folder.newFolder("full");
        assertTrue(new File(full, "inside").createNewFile());
        // A directory that still holds a file is not replaced, and the call throws IOException.
        assertThrows(IOException.class, () -> SQSDKUtils.writeBytesToFile(full, new byte[] {1}));
        // A null byte array gives a null bitmap.
        assertNull(SQSDKUtils.convertByteArrayToBitmap(null));
    }

    @Test
    public void paymentAndRoleParsers() {
        // Numbers may arrive as strings: "5" gives roleLevel 5 and "19.99" gives money 19.99. A
        // missing orderId becomes an empty string.
        SQPayInfo pay = SQPayInfo.parseJson("{\"roleLevel\":\"5\",\"money\":\"19.99\"}");
        assertEquals(5, pay.roleLevel);
        assertEquals(19.99f, pay.money, 0f);
        assertEquals("", pay.orderId);
        // A missing money becomes NaN, not 0.
        assertTrue(Float.isNaN(SQPayInfo.parseJson("{}").money));
        // Malformed JSON leaves every field at its Java default: strings null, numbers zero.
        SQPayInfo bad = SQPayInfo.parseJson("{");
        assertNull(bad.orderId);
        assertEquals(0, bad.radio);

        // roleCreateTime is read as a long from the string "12", and the numeric userBalance 3.5
        // is kept as the string "3.5".
        SQRoleInfo role = SQRoleInfo.parseJson("{\"roleCreateTime\":\"12\",\"userBalance\":3.5}");
        assertEquals(12L, role.roleCreateTime);
        assertEquals("3.5", role.userBalance);
        assertEquals("", role.roleId);
        // Malformed input leaves roleId null instead of the empty-string default.
        assertNull(SQRoleInfo.parseJson("x").roleId);
    }

    @Test
    public void shareWebAndFeatureParsers() {
        SQShareInfo share = SQShareInfo.parseJson("{\"title\":\"t\"}");
        // A missing type and platform default to 0, and a missing image path to an empty string.
        // Empty input is malformed and leaves title null.
        assertEquals(0, share.shareType);
        assertEquals(0, share.sharePlatform);
        assertEquals("", share.imageLocalPath);
        assertNull(SQShareInfo.parseJson("").title);

        // Unlike the other parsers, this one gives an empty url even for malformed input.
        assertEquals("", SQWebUrlInfo.parseJson("{}").url);
        assertEquals("", SQWebUrlInfo.parseJson("]").url);

        SQPerformFeatureInfo feature = SQPerformFeatureInfo.parseJson("{\"type\":\"t\"}");
        assertEquals("t", feature.type);
        // Missing data becomes an empty string, while malformed input leaves type null.
        assertEquals("", feature.data);
        assertNull(SQPerformFeatureInfo.parseJson("-").type);

        assertEquals("k", SQStatisticsInfo.parseJson("{\"key\":\"k\"}").key);
        // values defaults to an empty string when absent.
        assertEquals("", SQStatisticsInfo.parseJson("{\"key\":\"k\"}").values);
        assertNull(SQStatisticsInfo.parseJson("?").key);
    }

    @Test
    public void eventParsersKeepNestedObjectsOnly() {
        // eventParams becomes a map whose nested numbers stay Integers.
        SQCustomEventInfo custom = SQCustomEventInfo.parseJson("{\"eventName\":\"e\",\"eventParams\":{\"n\":2}}");
        assertEquals("e", custom.eventName);
        assertEquals(2, custom.eventParams.get("n"));
        // An eventParams that is not an object gives null rather than failing the whole parse.
        assertNull(SQCustomEventInfo.parseJson("{\"eventParams\":\"x\"}").eventParams);
        assertNull(SQCustomEventInfo.parseJson("no").eventName);

        SQGameEventInfo game = SQGameEventInfo.parseJson("{\"loginFlag\":true,\"roleInfo\":{\"roleLevel\":4}}");
        assertTrue(game.loginFlag);
        assertEquals(4, game.roleInfo.roleLevel);
        // loginFlag is true only for a JSON true, so the string "yes" gives false. roleInfo is
        // parsed into an SQRoleInfo only when it is an object, so an array gives null.
        SQGameEventInfo plain = SQGameEventInfo.parseJson("{\"loginFlag\":\"yes\",\"roleInfo\":[]}");
        assertFalse(plain.loginFlag);
        assertNull(plain.roleInfo);
        // Malformed input leaves eventName null.
        assertNull(SQGameEventInfo.parseJson("{").eventName);
    }
}
