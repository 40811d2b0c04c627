package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载回调
 */
public interface AdLoadCallback {
    /**
     * 广告加载回调
     *
     * @param slot   广告位
     * @param loader 广告加载对象
     */
    void onAdLoaded(AdSlot slot, AdLoader loader);
}
