/*
 * Uses reflection to check how the three id classes number their constants. Each test rebuilds a
 * name-sorted map of a class's static final int fields through ids. The tests then check that
 * values are positive and rise with name order, that the classes' ranges do not overlap, that the
 * DrawableRes cf_ names form an unbroken run, and that each _low name sits one above its base
 * name.
 */
package t2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import org.junit.Test;

public class ResourceIdsTest {
    /**
     * The overlap test compares each pair once and checks both directions, so the order of this
     * array does not change its outcome.
     */
    private static final Class<?>[] CLASSES = {ArrayRes.class, BoolRes.class, DrawableRes.class};

    /** The static final int fields of a class, sorted by name. */
    private static TreeMap<String, Integer> ids(Class<?> type) throws IllegalAccessException {
        TreeMap<String, Integer> ids = new TreeMap<>();
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Only static final int fields are collected, and any other field is skipped.
            if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers) && field.getType() == int.class) {
                // Passing null as the receiver is allowed because the field is static.
                ids.put(field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    @Test
    public void valuesArePositiveAndRiseStrictlyWithTheNames() throws Exception {
        for (Class<?> type : CLASSES) {
            TreeMap<String, Integer> ids = ids(type);
            assertFalse(type.getSimpleName() + " has no ids", ids.isEmpty());
            String previous = null;
            for (Map.Entry<String, Integer> id : ids.entrySet()) {
                assertTrue(id.getKey() + " is not positive", id.getValue() > 0);
                if (previous != null) {
                    // Strict comparison with the previous name's value also catches duplicate
                    // values within a class.
                    assertTrue(type.getSimpleName() + "." + id.getKey() + " does not rise above " + previous,
                            id.getValue() > ids.get(previous));
                }
                previous = id.getKey();
            }
        }
    }

    @Test
    public void rangesOfTheClassesDoNotOverlap() throws Exception {
        for (int i = 0; i < CLASSES.length; i++) {
            Collection<Integer> a = ids(CLASSES[i]).values();
            for (int j = i + 1; j < CLASSES.length; j++) {
                Collection<Integer> b = ids(CLASSES[j]).values();
                assertTrue(CLASSES[i].getSimpleName() + " and " + CLASSES[j].getSimpleName() + " overlap",
                        Collections.max(a) < Collections.min(b) || Collections.max(b) < Collections.min(a));
            }
        }
    }

    @Test
    public void drawableCfRunRisesByOnePerEntry() throws Exception {
        // '`' comes right after '_' in character order, so this exclusive upper bound keeps
        // exactly the names that start with "cf_".
        SortedMap<String, Integer> cf = ids(DrawableRes.class).subMap("cf_", "cf`");
        assertEquals("cf_avd_down_to_up", cf.firstKey());
        assertEquals("cf_quick_checkout_divider", cf.lastKey());
        int expected = cf.get(cf.firstKey());
        for (Map.Entry<String, Integer> id : cf.entrySet()) {
            // Post-increment makes the first entry match its own value, and each later entry must
            // equal the value before it plus one.
            assertEquals(id.getKey() + " breaks the cf_ run", expected++, (int) id.getValue());
        }
    }

    @Test
    public void drawableLowTwinsAreTheirBasePlusOne() throws Exception {
        TreeMap<String, Integer> ids = ids(DrawableRes.class);
        int twins = 0;
        for (Map.Entry<String, Integer> id : ids.entrySet()) {
            if (id.getKey().endsWith("_low")) {
                // Strips the suffix to find the base name, so ic_call_answer_low is checked
                // against ic_call_answer.
                Integer base = ids.get(id.getKey().substring(0, id.getKey().length() - "_low".length()));
                assertNotNull(id.getKey() + " has no base", base);
                assertEquals(id.getKey() + " is not its base plus one", base + 1, (int) id.getValue());
                twins++;
            }
        }
        // Requiring at least one twin keeps the test from passing when no _low names exist.
        assertTrue("no _low twins found", twins > 0);
    }
}
