package fr.telnezo.ics.util;

/**
 * SpecialCharacter provides Unicode string names for non-ASCII characters. 
 **/
public abstract class SpecialCharacter {
	/**
	 * Constants are never instantiated. Capitalised names (Delta, Omega) hold the uppercase Greek
	 * letter and lowercase names the lowercase one.
	 */
	public static final String angstrom = "\u00c5";		// ANGSTROM  Å
	/**
	 * Mixes a literal character with escapes, so the source must be compiled with an encoding that
	 * reads it correctly. The value equals angstrom + superscriptminus + superscriptone.
	 */
	public static final String angstromminusone = "Å\u207b\u00b9";		//	ANGSTROM-1
	/**
	 * Equals angstrom + superscriptthree.
	 */
	public static final String angstromthree = "\u00c5\u00b3";       //	ANGSTROM^3
	public static final String cross = "\u00d7";		//	CROSS
	public static final String degree = "\u00b0";		//	DEGREE
	public static final String delta = "\u03b4";		//	DELTA
	public static final String Delta = "\u0394";		//	*DELTA
	public static final String eta = "\u03b7";		//	ETA
	public static final String gamma = "\u03b3";		//	GAMMA
	public static final String kappa = "\u03ba";		//	KAPPA
	public static final String lambda = "\u03bb";		//	LAMBDA
	/**
	 * This is Greek small mu (U+03BC), not the micro sign (U+00B5). Text using the micro sign will
	 * not compare equal to it.
	 */
	public static final String mu = "\u03bc";		//	MU
	public static final String nu = "\u03bd";		//	NU
	/**
	 * Looks like Latin "o" but is a different character.
	 */
	public static final String omicron = "\u03bf";	//	OMICRON
	public static final String omega = "\u03c9";		//	OMEGA
	public static final String Omega = "\u03a9";		//	*OMEGA
	public static final String phi = "\u03c6";		//	PHI
	public static final String pi = "\u03c0";		//	PI
	public static final String psi = "\u03c8";		//	PSI
	public static final String rho = "\u03c1";		//	RHO
	public static final String sigma = "\u03c3";		//	SIGMA
	public static final String superscriptminus = "\u207b";	//	SUPERSCRIPT MINUS
	public static final String superscriptone = "\u00b9";	//	SUPERSCRIPT ONE
	public static final String superscriptthree = "\u00b3";	//	SUPERSCRIPT THREE
	public static final String superscripttwo = "\u00b2";	//	SUPERSCRIPT TWO
	public static final String tau = "\u03c4";            //      TAU
	public static final String theta = "\u03b8";       //	THETA
	public static final String upsilon = "\u03c5";	//	UPSILON
	public static final String zeta = "\u03b6";		//	ZETA
	public static final String chi = "\u03c7";		//	CHI
	public static final String iota = "\u03b9";		//	IOTA

	public static final String alpha = "\u03b1";		//	ALPHA
	public static final String beta = "\u03b2";
	public static final String epsilon = "\u03b5";
	public static final String xi = "\u03be";
}
