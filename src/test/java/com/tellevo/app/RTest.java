/*
 * Uses reflection to check every public int in each nested class of R. Each must have top byte
 * 0x7f, each nested class must use one type byte (bits 16 to 23) that no other class shares, and
 * no id may repeat.
 */
package com.tellevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsArePackageTypeEntry() throws Exception {
    assertEquals(0x7f10001d, R.string.app_name);
    assertEquals(0x7f11000d, R.style.AppTheme);
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    Class<?>[] kinds = R.class.getDeclaredClasses();
    assertEquals(6, kinds.length);
    for (Class<?> kind : kinds) {
      int type = -1;
      for (Field field : kind.getFields()) {
        int id = field.getInt(null);
        String name = kind.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        if (type < 0) {
          // The first field sets the class's type byte, which later fields must match; for
          // example, 0x7f10001d gives 0x10.
          type = id >> 16 & 0xff;
          assertTrue(name + " shares a type byte", types.add(type));
        }
        assertEquals(name, type, id >> 16 & 0xff);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
  }
}
