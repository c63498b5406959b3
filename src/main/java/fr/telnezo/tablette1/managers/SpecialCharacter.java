/*
 * Holds string constants, each one Unicode character written as an escape, that
 * DataFactory.replaceSpecialCharacter substitutes for the matching "~" tokens in property values,
 * e.g. "~mu" becomes the value of mu. The class defines nothing else; it only groups these
 * constants.
 */
package fr.telnezo.tablette1.managers;

/**
 * Abstract and package-private, so it cannot be instantiated directly and its constants are read
 * only within this package.
 */
abstract class SpecialCharacter {

	public static final String alpha = "\u03B1";
	public static final String beta = "\u03B2";
	public static final String gamma = "\u03B3";
	public static final String delta = "\u03B4";
	public static final String epsilon = "\u03B5";
	public static final String zeta = "\u03B6";
	public static final String eta = "\u03B7";
	public static final String theta = "\u03B8";
	public static final String iota = "\u03B9";
	public static final String kappa = "\u03BA";
	public static final String lambda = "\u03BB";
	public static final String mu = "\u03BC";
	public static final String xi = "\u03BE";
	public static final String omicron = "\u03BF";
	public static final String pi = "\u03C0";
	public static final String rho = "\u03C1";
	public static final String sigma = "\u03C3";
	public static final String tau = "\u03C4";
	public static final String upsilon = "\u03C5";
	public static final String phi = "\u03C6";
	public static final String chi = "\u03C7";
	public static final String psi = "\u03C8";
	public static final String omega = "\u03C9";

	/**
	 * Capitalised names hold constants separate from delta and omega, matching the case-sensitive
	 * "~Delta" and "~Omega" tokens.
	 */
	public static final String Delta = "\u0394";
	public static final String Omega = "\u03A9";

	public static final String degree = "\u00B0";
	public static final String angstrom = "\u00C5";
	public static final String superscriptminus = "\u207B";
	public static final String superscriptone = "\u00B9";
	public static final String cross = "\u00D7";
}
