/*
 * Builds a layout resource id by adding a suffix to a base name according to the current test UI
 * type. For example, "test" with KVS looks up "test_ui2", while DEFAULT and any unlisted type use
 * the name unchanged.
 */
package app.purchase;

import android.content.Context;

import com.appx.core.model.TestUiTypes;

import app.util.AppUtils;

public final class TestUiResolver {

    public TestUiTypes uiType = TestUiTypes.DEFAULT;

    public final int resolveLayoutId(String prefix, Context context) {
        return switch (this.uiType) {
            case CTET -> AppUtils.getResourceId(context, prefix + "_ui1");
            case KVS -> AppUtils.getResourceId(context, prefix + "_ui2");
            case GATE -> AppUtils.getResourceId(context, prefix + "_ui3");
            default -> AppUtils.getResourceId(context, prefix);
        };
    }
}
