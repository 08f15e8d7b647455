/*
 * Checks that UpdateAppUtil.isNewer compares dotted versions part by part as numbers, so 1.0.10
 * beats 1.0.9, while 1.0 against 1.0.0 is not newer.
 */
package com.by.yuquan.app.base.appupdate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UpdateAppUtilTest {
    @Test
    public void comparesVersionsPartByPartAsNumbers() {
        assertTrue(UpdateAppUtil.isNewer("1.0.10", "1.0.9"));
        assertTrue(UpdateAppUtil.isNewer("1.1", "1.0.9"));
        assertFalse(UpdateAppUtil.isNewer("1.0", "1.0.0"));
        assertFalse(UpdateAppUtil.isNewer("0.9.9", "1.0.0"));
    }
}
