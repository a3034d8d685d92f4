/*
 * Reads every static int in R's eight nested classes by reflection and checks that each ID has top
 * byte 0x7f and is unique, and that each class uses its own single type byte.
 */
package com.sellerex.books24472;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdFollowsTheScheme() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        Class<?>[] classes = R.class.getDeclaredClasses();
        assertEquals(8, classes.length);
        for (Class<?> c : classes) {
            Set<Integer> type = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // Bits 16 to 23 are the type byte, so 0x7f030001 gives 0x03.
                type.add(id >>> 16 & 0xff);
                assertTrue(f.getName() + " repeats", ids.add(id));
            }
            assertEquals(c.getSimpleName(), 1, type.size());
            // addAll returns false when this class's type byte was already claimed.
            assertTrue(c.getSimpleName() + " shares a type", types.addAll(type));
        }
    }
}
