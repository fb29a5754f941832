// Stands in for the Polyv player SDK's IPolyvOnAdvertisementOutListener2 (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public interface IPolyvOnAdvertisementOutListener2 {
    void onOut(PolyvADMatterVO advertisementMatter);
}
