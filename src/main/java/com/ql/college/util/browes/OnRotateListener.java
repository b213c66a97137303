package com.ql.college.util.browes;

/**
 * 屏幕旋转监听
 *
 */
interface OnRotateListener {
    /**
     * @param rotateDegreeX
     *            围绕X轴的旋转角度
     * @param rotateDegreeY
     *            围绕Y轴的旋转角度
     * @param rotateDegreeZ
     *            围绕Z轴的旋转角度
     */
    void onRotate(float rotateDegreeX, float rotateDegreeY, float rotateDegreeZ);

}
