/*
 * Runs checks on three purchase helpers: the per-type map that PaidStatusStore saves,
 * CourseExpiryFilter's match on course id and folder flag, and NavDrawerPositionComparator's
 * ordering. No screen is built; Robolectric only supplies the context whose app preferences the
 * store writes to.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.appx.core.model.CourseExpiryNotificationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.NavDrawerModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest {
    private final Gson gson = new Gson();

    @Test
    public void paidStatusIsSavedPerTypeAndIdAndOverwritten() {
        Context context = RuntimeEnvironment.getApplication();
        PaidStatusStore store = new PaidStatusStore(context);
        // Each type is stored under "PAID_STATUS_" plus the type name, as a JSON map from id to
        // status.
        store.saveStatus("1", PaidStatusStore.PaidStatusType.Course, "7");
        store.saveStatus("0", PaidStatusStore.PaidStatusType.Course, "8");
        store.saveStatus("1", PaidStatusStore.PaidStatusType.TestSeries, "7");
        // The same type and id saved again replaces the earlier "1" with "0".
        store.saveStatus("0", PaidStatusStore.PaidStatusType.Course, "7");
        Map<String, String> courses = gson.fromJson(AppUtils.getAppPreferences(context)
                .getString("PAID_STATUS_Course", null), store.mapType);
        Map<String, String> series = gson.fromJson(AppUtils.getAppPreferences(context)
                .getString("PAID_STATUS_TestSeries", null), store.mapType);
        // The map holds two entries: id 7, overwritten, and id 8.
        assertEquals(2, courses.size());
        assertEquals("0", courses.get("7"));
        assertEquals("0", courses.get("8"));
        assertEquals("1", series.get("7"));
        // A type that was never saved leaves no key at all.
        assertFalse(AppUtils.getAppPreferences(context).contains("PAID_STATUS_QuizSeries"));
    }

    @Test
    public void expiryFilterMatchesCourseIdAndFolderFlag() {
        CourseExpiryFilter filter = new CourseExpiryFilter("5", "1");
        // A course matches only when its id and its folder_wise_course value both equal the ones
        // the filter was given.
        assertTrue((Boolean) filter.invoke(notification("{\"id\":\"5\",\"folder_wise_course\":\"1\"}")));
        assertFalse((Boolean) filter.invoke(notification("{\"id\":\"5\",\"folder_wise_course\":\"0\"}")));
        assertFalse((Boolean) filter.invoke(notification("{\"id\":\"6\",\"folder_wise_course\":\"1\"}")));
        // A null folder flag matches a course that has no folder_wise_course value.
        assertTrue((Boolean) new CourseExpiryFilter("5", null).invoke(notification("{\"id\":\"5\"}")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void drawerIsOrderedByPositionWithMissingPositionsFirst() {
        List<NavDrawerModel> items = new ArrayList<>(Arrays.asList(gson.fromJson(
                "[{\"position\":3},{\"position\":1},{},{\"position\":2}]", NavDrawerModel[].class)));
        // Items with no position sort before all numbered ones, and the rest go in ascending
        // order.
        items.sort(new NavDrawerPositionComparator<>());
        assertEquals(null, items.get(0).getPosition());
        assertEquals(Integer.valueOf(1), items.get(1).getPosition());
        assertEquals(Integer.valueOf(3), items.get(3).getPosition());
    }

    private CourseExpiryNotificationModel notification(String courseJson) {
        return new CourseExpiryNotificationModel(gson.fromJson(courseJson, CourseModel.class));
    }
}
