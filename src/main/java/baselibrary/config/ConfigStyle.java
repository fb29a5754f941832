/*
 * Source-only IntDef that lets lint limit an int to YES (1) or NO (2).
 */
package baselibrary.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {ConfigStyle.YES,ConfigStyle.NO} )
@Retention(RetentionPolicy.SOURCE)
public @interface ConfigStyle {
    int YES = 0x000001;
    int NO = 0x000002;
}
