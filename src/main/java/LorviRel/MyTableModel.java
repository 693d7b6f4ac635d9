/*
 * Holds a fixed two-dimensional array of cells and an array of header names for a Swing table,
 * writing edits back into the same array and notifying listeners. Null arguments become empty
 * arrays.
 */
package LorviRel;

import javax.swing.table.AbstractTableModel;

public class MyTableModel extends AbstractTableModel {
	Object data[][];
	Object columnNames[];

	public MyTableModel(Object rowData[][], Object names[]) {
		super();
		if(rowData==null){
			data=new Object[0][0];
		} else {
			data=rowData;
		}
		if(names==null){
			columnNames=new String[0];
		} else {
			columnNames=names;
		}
	}

	public Object getValueAt(int row, int col) {
		return data[row][col];
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public int getRowCount() {
		return data.length;
	}

	public String getColumnName(int col) {
		return (String)columnNames[col];
	}

	public String[] getColumnNames() {
		// This cast succeeds only when the names were passed as a String array, or not at all.
		return (String[])columnNames;
	}

	/**
	 * Takes the type from the value in row zero, so every column needs a non-null value in that
	 * row.
	 */
	public Class getColumnClass(int c) {
		return getValueAt(0, c).getClass();
	}

	public boolean isCellEditable(int row, int col) {
		// Only the last column, and only when its values are Boolean, accepts edits.
		if ((col==(getColumnCount()-1)) && (getColumnClass(col)==Boolean.class)) {
			return true;
		}
		return false;
	}

	public void setValueAt(Object value, int row, int col) {
		data[row][col]=value;
		fireTableCellUpdated(row, col);
	}
}
