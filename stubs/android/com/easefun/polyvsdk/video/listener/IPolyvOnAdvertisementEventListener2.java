// Stands in for the Polyv player SDK's IPolyvOnAdvertisementEventListener2 (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvADMatterVO;

public interface IPolyvOnAdvertisementEventListener2 {
    void onShow(PolyvADMatterVO advertisementMatter);

    void onClick(PolyvADMatterVO advertisementMatter);
}
