/*
 * Declares a factory that builds a BaseTitleBar for a given Context.
 */
package baselibrary.widget;

import android.content.Context;

public interface ViewBuilder {

    BaseTitleBar buildTitleBar(Context context);

}
