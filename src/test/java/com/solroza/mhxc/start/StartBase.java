package com.solroza.mhxc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.solroza.mhxc.AppTest;
import com.solroza.mhxc.R;
import java.security.Permission;
import java.util.List;
import java.util.stream.Collectors;

/** Helpers of the start and account tests. */
abstract class StartBase extends AppTest {
  /** Runs the action with System.exit refused; fails unless the action asked to exit. */
  static void assertExits(Runnable action) {
    // The previous manager is put back in finally, whatever the action did.
    SecurityManager before = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      // Every other check passes, so only an exit is refused.
      @Override public void checkPermission(Permission perm) {}
      @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
    });
    try {
      action.run();
      // fail() throws an AssertionError, not a SecurityException, so it is not caught below.
      fail("no exit asked");
    } catch (SecurityException expected) {
      // The exit must be asked for with status 0.
      assertEquals("exit 0", expected.getMessage());
    } finally {
      System.setSecurityManager(before);
    }
  }

  /** The class of the one fragment the activity shows. */
  static Class<?> shown(Activity activity) {
    List<Fragment> visible = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
        .filter(f -> f.getId() == R.id.main_container && !f.isHidden()).collect(Collectors.toList());
    assertEquals(1, visible.size());
    return visible.get(0).getClass();
  }
}
