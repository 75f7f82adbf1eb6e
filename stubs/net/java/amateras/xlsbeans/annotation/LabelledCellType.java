/*
 * Stand-in for XLSBeans (net.java.amateras.xlsbeans), which no registry serves: where a labelled
 * cell's value lies from its label.
 */
package net.java.amateras.xlsbeans.annotation;

/**
 * Only Right is defined in this stub; XLSBeans also has Left and Bottom.
 */
public enum LabelledCellType {
	/** the cell right of the label */
	Right
}
