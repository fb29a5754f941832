/*
 * Default ViewBuilder, which returns a new TitleBar for the given context on each call.
 */
package baselibrary.widget;

import android.content.Context;

public class DefaultViewBuilder implements ViewBuilder {
    @Override
    public BaseTitleBar buildTitleBar(Context context) {
        return new TitleBar(context);
    }
}
