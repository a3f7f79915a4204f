package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Finds a fragment of a class from a fragment manager: the manager's own fragments first (the
 * latest added first), then each enclosing fragment's manager outwards, so a page inside a host's
 * child manager finds the host (e.g. MainFragment) as well as its siblings.
 */
public final class FragmentFinder {
    private FragmentFinder() {
    }

    public static Fragment find(FragmentManager fragmentManager, Class<?> fragmentClass) {
        FragmentManager manager = fragmentManager;
        while (manager != null) {
            List<Fragment> fragments = manager.getFragments();
            for (int i = fragments.size() - 1; i >= 0; i--) {
                if (fragments.get(i).getClass() == fragmentClass) {
                    return fragments.get(i);
                }
            }
            Fragment parent = fragments.isEmpty() ? null : fragments.get(0).getParentFragment();
            manager = parent == null ? null : parent.getParentFragmentManager();
        }
        return null;
    }

    public static Fragment findFragment(FragmentManager fragmentManager, Class<?> fragmentClass) {
        return find(fragmentManager, fragmentClass);
    }

    public static Fragment findParentFragment(FragmentManager fragmentManager, Class<?> fragmentClass) {
        return find(fragmentManager, fragmentClass);
    }
}
