package com.fendelia.tamarro.negozi;

/**
 * One row of a list screen: its id, the asset file of its icon and its name.
 */
public class Item {

	public int Id;
	public String IconFile;
	public String Name;

	public Item(int id, String iconFile, String name) {
		Id = id;
		IconFile = iconFile;
		Name = name;
	}
}
