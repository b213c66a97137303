// Stand-in for the RollViewPager library.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
