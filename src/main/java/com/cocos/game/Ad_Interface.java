package com.cocos.game;

/**
 * What each ad wrapper offers the game activity.
 */
public interface Ad_Interface {
    void init_ad(AppActivity activity);

    void show_ad(AppActivity activity);

    void close_ad(AppActivity activity);

    void set_fail_event(Runnable runnable);

    void set_close_event(Runnable runnable);

    String get_ad_id();

    int get_state();
}
