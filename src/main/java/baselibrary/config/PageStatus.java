/*
 * Source-only IntDef for paging state: PAGE_NONE (0), PAGE_FIRST (1) and PAGE_MORE (2); lint
 * checks it and it is dropped after compilation.
 */
package baselibrary.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
分页状态
 *
 */

@IntDef(value = {PageStatus.PAGE_NONE,PageStatus.PAGE_FIRST,PageStatus.PAGE_MORE})
@Retention(RetentionPolicy.SOURCE)
public @interface PageStatus {
    int PAGE_NONE = 0x000000;
    int PAGE_FIRST = 0x000001;
    int PAGE_MORE = 0x000002;


}
