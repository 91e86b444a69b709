/*
 * Holds a 2×3 affine transform laid out as [a b tx; c d ty], with an implied third row of 0 0 1.
 * translate and rotate overwrite fixed cells instead of composing. Transforms are combined with
 * calc, which returns a new matrix.
 */
package game.base.calc;

public class AffineMatrix {
	
	private double[][] data;
	
	public AffineMatrix() {
		initialize();
	}
	
	public AffineMatrix(double[][] matrix) {
		setMatrix(matrix);
	}
	
	/**
	 * Replaces the translation column, so any earlier offset is discarded rather than added to.
	 */
	public void translate(double tx, double ty) {
		data[0][2] = tx;
		data[1][2] = ty;
	}

	/**
	 * Takes degrees and overwrites the whole 2×2 part, so an earlier rotation is lost, not
	 * accumulated.
	 */
	public void rotate(double angle) {
		data[0][0] =  Math.cos(radian(angle));
		data[0][1] = -1d * Math.sin(radian(angle));
		data[1][0] =  Math.sin(radian(angle));
		data[1][1] =  Math.cos(radian(angle));
	}
	
	private double radian(double degree) {
		 return degree * Math.PI / 180d;
	}

	public void initialize() {
		this.setMatrix(new double[][] {
			{ 1d, 0d, 0d },
			{ 0d, 1d, 0d },
		});
	}

	/**
	 * Copies only rows 0–1 and columns 0–2 into a fresh array; a smaller input throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setMatrix(double[][] d) {
		this.data = new double[2][3];
		for(int i = 0; i < 2; i++) {
			for(int j = 0; j < 3; j++) {
				this.data[i][j] = d[i][j];
			}
		}
	}
	
	public double[][] getMatrix(){
		double[][] d = new double[2][3];
		for(int i = 0; i < 2; i++) {
			for(int j = 0; j < 3; j++) {
				d[i][j] = this.data[i][j];
			}
		}
		return d;
	}
	
	/**
	 * Returns target × this, so this transform applies first. For example, this = translate(5,0)
	 * and target = rotate(90) send point (1,0) to (6,0) and then to (0,6).
	 */
	public AffineMatrix calc(AffineMatrix target) {
		double[][] a = this.getMatrix();
		double[][] b = target.getMatrix();
		double[][] matrix = {
			{
				b[0][0] * a[0][0] + b[0][1] * a[1][0],
				b[0][0] * a[0][1] + b[0][1] * a[1][1],
				b[0][0] * a[0][2] + b[0][1] * a[1][2] + b[0][2]
			},{
				b[1][0] * a[0][0] + b[1][1] * a[1][0],
				b[1][0] * a[0][1] + b[1][1] * a[1][1],
				b[1][0] * a[0][2] + b[1][1] * a[1][2] + b[1][2]
			}
		};
		return new AffineMatrix(matrix);
	}

}
