/*
 * Builds top-to-bottom two-colour gradient rectangles whose rounded corners are picked by a code
 * from 1 to 7; any other code leaves all corners square. Each call creates a new drawable and also
 * stores it in the public static field drawable, which therefore holds the most recent result.
 */
package cn.draritro.commonsdk.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundedGradientView extends View {
	public static GradientDrawable drawable;

	public RoundedGradientView(Context context) {
		super(context);
	}

	/**
	 * 创建控件渐变色（带圆角）
	 * 
	 * @param startColor
	 * @param endColor
	 * @param corner
	 * @param alphaVaule
	 *            为0时不设置透明度
	 */
	public static GradientDrawable createGradientDrawable(int startColor,
			int endColor, int corner, int alphaVaule) {
		drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
				startColor, endColor });
		drawable.setShape(GradientDrawable.RECTANGLE);
		// About 84.85 px; the gradient radius only affects radial gradients, so this linear
		// gradient looks the same without it.
		double radius = 60 * Math.sqrt(2);
		drawable.setGradientRadius((float) radius);
		// Example: corner 1 rounds the two top corners by 12 px and leaves the bottom square;
		// corner 7 rounds all four.
		if (corner==1) {
			drawable = applyCornerRadii(drawable, 12, 12, 0, 0);//左上角，右上角，右下角，和左下角
		}
		if (corner==2) {
			drawable = applyCornerRadii(drawable, 0, 0, 12, 12);//左上角，右上角，右下角，和左下角
		}
		if (corner==3) {
			drawable = applyCornerRadii(drawable, 0, 12, 12, 0);//左上角，右上角，右下角，和左下角
		}
		if (corner==4) {
			drawable = applyCornerRadii(drawable, 12, 0, 0, 12);//左上角，右上角，右下角，和左下角
		}
		if (corner==5) {
			drawable = applyCornerRadii(drawable, 12, 0, 12, 0);//左上角，右上角，右下角，和左下角
		}
		if (corner==6) {
			drawable = applyCornerRadii(drawable, 0, 12, 0, 12);//左上角，右上角，右下角，和左下角
		}
		if (corner==7) {
			drawable = applyCornerRadii(drawable, 12, 12, 12, 12);//左上角，右上角，右下角，和左下角
		}
		// Alpha ranges from 0 to 255; 0 here means leave the alpha unchanged, so full transparency
		// cannot be requested through this method.
		if (alphaVaule != 0) {
			drawable.setAlpha(alphaVaule);
		}

		return drawable;
	}

	static GradientDrawable applyCornerRadii(GradientDrawable shape,
			float topleft, float topright, float bottomright, float bottomleft) {
		// setCornerRadii takes an x and a y radius per corner, clockwise from top left, so each
		// value appears twice.
		shape.setCornerRadii(new float[] { topleft, topleft, topright,
				topright, bottomright, bottomright, bottomleft, bottomleft });
		return shape;
	}
}
