package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Stand-in for MagicIndicator's IPagerIndicator (the library is not served by any registry here):
 * a view drawn over the tab strip that follows the pager between the title views.
 */
public interface IPagerIndicator {

    /** The strip's title views, in tab order; their bounds are read when drawing. */
    void onTitlesProvided(List<View> titles);

    void onPageScrolled(int position, float positionOffset);
}
