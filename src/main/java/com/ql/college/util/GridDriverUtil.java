/*
 * Chooses a grid cell's background drawable from its position, for 3-column and 4-column grids.
 */
package com.ql.college.util;

import com.ql.college.R;

public class GridDriverUtil {
    //列数 为3 4条目布局
    private static int[] driver = {R.drawable.ico_grid1, R.drawable.ico_grid2, R.drawable.ico_grid3, R.drawable.ico_grid4};

    /**
     * Gives index 0 for position 0, 1 for positions 1 and 2, 2 for later multiples of 3, and 3
     * otherwise; e.g. 6 gives 2 and 5 gives 3.
     */
    public static int getDriverBg3(int position) {
        int index = 3;
        switch (position) {
            case 0:
                index = 0;
                break;
            case 1:
            case 2:
                index = 1;
                break;

            default:
                if (position % 3 == 0)
                    index = 2;
                break;
        }
        return driver[index];

    }

    /**
     * Uses the same scheme with 4 columns: positions 1 to 3 give 1, 8 gives 2 and 5 gives 3.
     */
    public static int getDriverBg4(int position) {
        int index = 3;
        if (position == 0)
            index = 0;
        else if (position == 1 || position == 2 || position == 3)
            index = 1;
        else if (position % 4 == 0)
            index = 2;
        return driver[index];

    }
}
