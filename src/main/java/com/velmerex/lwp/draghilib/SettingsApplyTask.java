/*
 * Carries one snapshot of the wallpaper settings from
 * RippleWallpaperEngine.onSharedPreferenceChanged and applies it to the engine's renderer when
 * run. run does nothing if the renderer is already null after onDestroy. Otherwise it clears the
 * scene, sets the shared mesh size and drop limit, then the background, custom image and frame
 * rate.
 */
package com.velmerex.lwp.draghilib;

final class SettingsApplyTask implements Runnable {
    final RippleWallpaperEngine owner;
    private final int gridSize;
    private final int ripplesCount;
    private final BackgroundType texture;
    private final String customImage;
    private final boolean keepRatio;
    /**
     * Holds the frame rate the engine derived (30, 50 or 60), not the raw speed setting.
     */
    private final int speed;

    SettingsApplyTask(RippleWallpaperEngine engine, int gridSize, int ripplesCount, BackgroundType texture, String customImage, boolean keepRatio, int speed) {
        this.owner = engine;
        this.gridSize = gridSize;
        this.ripplesCount = ripplesCount;
        this.texture = texture;
        this.customImage = customImage;
        this.keepRatio = keepRatio;
        this.speed = speed;
    }

    public final void run() {
        if (this.owner.renderer != null) {
            this.owner.renderer.clearScene();
            DraghiRenderer.meshSize = this.gridSize;
            RippleMesh.maxDrops = this.ripplesCount;
            this.owner.renderer.setBackground(this.texture);
            this.owner.renderer.setImagePath(this.customImage, this.keepRatio);
            this.owner.renderer.setFrameRate(this.speed);
        }
    }
}
