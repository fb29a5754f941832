/*
 * Source-only IntDef of request states numbered 1 to 5; DefaultObserver.onFail takes one of them
 * and uses NONET for any non-API error.
 */
package baselibrary.net;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
request请求状态
 *
 */
@IntDef(value = {LoadStatus.EMPTY,LoadStatus.ERROR,LoadStatus.LOADING,LoadStatus.FINISH,LoadStatus.NONET})
@Retention(RetentionPolicy.SOURCE)
public @interface LoadStatus {
    int EMPTY = 0x000001;
    int ERROR = 0x000002;
    int LOADING = 0x000003;
    int FINISH = 0x000004;
    int NONET= 0x000005;
}
