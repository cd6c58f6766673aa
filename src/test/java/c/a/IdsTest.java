/*
 * Pins a few ids from each of three classes to exact values, then checks each whole class by
 * reflection: checkRules reads every static field with getInt(null), fails when two fields share a
 * value, and requires the abc_ fields, sorted by name, to step by one from a given first to a
 * given last value.
 */
package c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/**
 * Reads each class's ids by name, then checks the rules that its Javadoc states.
 */
public class IdsTest {
    @Test
    public void drawables() throws IllegalAccessException {
        assertEquals(2131165184, Drawables.abc_ab_share_pack_mtrl_alpha);
        assertEquals(2131165208, Drawables.abc_ic_commit_search_api_mtrl_alpha);
        assertEquals(2131165268, Drawables.abc_textfield_search_material);
        assertEquals(2131165185, Drawables.abc_action_bar_item_background_material);
        assertEquals(2131165269, Drawables.abc_vector_test);
        assertEquals(2131165399, Drawables.tooltip_frame_light);
        // The abc_ names sort from abc_ab_share_pack_mtrl_alpha to abc_vector_test, so 2131165269
        // - 2131165184 + 1 = 86 abc_ fields must exist.
        checkRules(Drawables.class, 2131165184, 2131165269);
    }

    @Test
    public void layouts() throws IllegalAccessException {
        assertEquals(2131492864, Layouts.abc_action_bar_title_item);
        assertEquals(2131492891, Layouts.abc_tooltip);
        assertEquals(2131492928, Layouts.support_simple_spinner_dropdown_item);
        assertEquals(2131492865, Layouts.abc_action_bar_up_container);
        assertEquals(2131492896, Layouts.custom_dialog);
        assertEquals(2131492910, Layouts.notification_action);
        checkRules(Layouts.class, 2131492864, 2131492891);
    }

    @Test
    public void strings() throws IllegalAccessException {
        assertEquals(2131820545, Strings.abc_action_bar_up_description);
        assertEquals(2131820561, Strings.abc_prepend_shortcut_label);
        assertEquals(2131820565, Strings.abc_searchview_description_search);
        assertEquals(2131820562, Strings.abc_search_hint);
        assertEquals(2131820570, Strings.abc_toolbar_collapse_description);
        assertEquals(2131820671, Strings.status_bar_notification_info_overflow);
        // The run starts at 2131820544, one below abc_action_bar_up_description, so some abc_
        // field that sorts before it must hold that value.
        checkRules(Strings.class, 2131820544, 2131820570);
    }

    /**
     * No two fields share a value, and the abc_ fields, in the order of their names, hold first
     * through last with no gap.
     */
    private static void checkRules(Class<?> ids, int first, int last) throws IllegalAccessException {
        Map<Integer, String> names = new HashMap<>();
        // TreeMap keeps the names in String order, which sets the order the values must follow.
        TreeMap<String, Integer> abc = new TreeMap<>();
        for (Field field : ids.getDeclaredFields()) {
            // getInt(null) can only read static fields, since there is no instance.
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String name = field.getName();
            int value = field.getInt(null);
            // put returns the name already stored for this value, or null when the value is new,
            // so a repeat fails and names the later field.
            assertNull(name + " shares its value", names.put(value, name));
            if (name.startsWith("abc_")) {
                abc.put(name, value);
            }
        }
        int expected = first;
        for (Map.Entry<String, Integer> entry : abc.entrySet()) {
            assertEquals(entry.getKey(), expected++, (int) entry.getValue());
        }
        // With no abc_ fields, expected stays at first, so this passes only when last is first -
        // 1.
        assertEquals(last, expected - 1);
    }
}
