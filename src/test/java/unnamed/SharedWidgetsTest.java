/*
 * Robolectric tests of shared widget helpers, each driven only through public Android calls. They
 * cover an AccessibilityHelper bridged onto a plain TextView, the entry set of ArrayBackedMap, and
 * an ActivityFragmentProvider bound to a FragmentActivity. Each test builds real framework objects
 * and checks the helper through what the framework reports back: node info, event text, action
 * results, map contents and the view tree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedWidgetsTest {

    /**
     * Node info, event text and actions all travel from the View through the helper's bridge into
     * the overrides below.
     */
    @Test
    public void viewGetsAccessibilityCallbacksThroughHelper() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A one-element array lets the click lambda record the click, because a captured local
        // must be effectively final.
        final boolean[] clicked = new boolean[1];
        TextView button = new TextView(activity);
        button.setText("Play");
        button.setOnClickListener(v -> clicked[0] = true);
        AccessibilityHelper helper = new AccessibilityHelper() {
            @Override
            public void setNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
                // super runs first so the view's own text is filled in before the description is
                // added on top.
                super.setNodeInfo(host, info);
                ((AccessibilityNodeInfo)info.getInfo()).setContentDescription("Start the game");
            }

            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onPopulateAccessibilityEvent(host, event);
                // The extra word is added after super, so it follows the view's own text in the
                // event.
                event.getText().add("ready");
            }

            @Override
            public boolean performAction(View host, int action, Bundle args) {
                // The helper takes long clicks itself and leaves the rest to the view.
                return action == AccessibilityNodeInfo.ACTION_LONG_CLICK || super.performAction(host, action, args);
            }
        };
        // API 35 gets the JellyBean bridge, which also carries actions and node providers.
        assertTrue(helper.getBridge() instanceof AccessibilityDelegateWrapper);
        // The View accepts the bridge as its delegate, not the helper itself; the cast relies on
        // the instanceof check above.
        button.setAccessibilityDelegate((View.AccessibilityDelegate)helper.getBridge());

        // The node is built through the delegate, so it carries both the helper's description and
        // the view's text "Play".
        AccessibilityNodeInfo info = button.createAccessibilityNodeInfo();
        assertEquals("Start the game", info.getContentDescription());
        assertEquals("Play", info.getText().toString());
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        button.dispatchPopulateAccessibilityEvent(event);
        // The view's text comes first and the helper's "ready" second, in the order set by the
        // populate override.
        assertEquals("[Play, ready]", event.getText().toString());
        assertTrue(button.performAccessibilityAction(AccessibilityNodeInfo.ACTION_LONG_CLICK, null));
        // The long click was handled by the helper and never reached the click listener.
        assertFalse(clicked[0]);
        assertTrue(button.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        // A plain click falls through super to the view, which runs its listener.
        assertTrue(clicked[0]);
    }

    /**
     * Entry-set lookups, iteration, removal through the iterator, equality and hashing, including
     * a null key.
     */
    @Test
    public void entrySetIteratesFindsAndRemovesMapEntries() {
        ArrayBackedMap map = new ArrayBackedMap();
        map.put("gold", 3);
        map.put("gems", 5);
        map.put(null, 1);
        Set entries = map.entrySet();
        // contains matches key and value together: ("gems", 5) and (null, 1) are found, while
        // ("gems", 4) is not.
        assertTrue(entries.contains(new SimpleEntry("gems", 5)));
        assertTrue(entries.contains(new SimpleEntry(null, 1)));
        assertFalse(entries.contains(new SimpleEntry("gems", 4)));

        List keys = new ArrayList();
        for (Iterator it = entries.iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry)it.next();
            keys.add(entry.getKey());
            if ("gold".equals(entry.getKey())) {
                // Removing through the iterator during the walk skips nothing: all three keys are
                // still visited, in insertion order.
                it.remove();
            }
        }
        assertEquals(Arrays.asList("gold", "gems", null), keys);
        // The removal reaches the backing map.
        assertNull(map.get("gold"));
        Map expected = new HashMap();
        expected.put("gems", 5);
        expected.put(null, 1);
        // Equality and hashCode are compared with HashMap's entry set, so both follow the Set and
        // Map.Entry contracts: a sum of key hash XOR value hash over the entries.
        assertEquals(entries, expected.entrySet());
        assertEquals(expected.entrySet().hashCode(), entries.hashCode());
    }

    /**
     * Public and static with a no-argument constructor, as the fragment manager requires for
     * recreation; its TextView has id 2 so the test can find it inside container 1.
     */
    public static class PanelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            TextView text = new TextView(inflater.getContext());
            text.setId(2);
            text.setText("Gifts");
            return text;
        }
    }

    @Test
    public void providerAddsShowsAndRemovesFragments() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrameLayout container = new FrameLayout(activity);
        // Id 1 gives the transaction below a container to add the fragment into.
        container.setId(1);
        activity.setContentView(container);
        ActivityFragmentProvider provider = new ActivityFragmentProvider(activity);
        assertTrue(provider.isVisible());

        Fragment panel = new PanelFragment();
        // The chain adds the fragment to container 1 under the tag "gifts", shows it and commits;
        // commits run asynchronously, so the looper is idled before checking.
        provider.getFragmentSpec().add(1, panel, "gifts").show(panel).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // The provider finds the committed fragment by its tag.
        assertSame(panel, provider.getFragment("gifts"));
        assertEquals("Gifts", ((TextView)container.findViewById(2)).getText().toString());

        provider.getFragmentSpec().remove(panel).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the removal runs, the tag no longer resolves and the fragment's view has left the
        // container.
        assertNull(provider.getFragment("gifts"));
        assertEquals(0, container.getChildCount());
    }
}
