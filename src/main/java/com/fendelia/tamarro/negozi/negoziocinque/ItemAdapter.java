/*
 * Rows of the phone shop's list: ItemRowAdapter parses each id string and draws the Item that
 * ModelNegozioCinque.GetbyId returns.
 */
package com.fendelia.tamarro.negozi.negoziocinque;

import android.content.Context;
import com.fendelia.tamarro.negozi.Item;
import com.fendelia.tamarro.negozi.ItemRowAdapter;

/** The phone shop's list rows. */
public class ItemAdapter extends ItemRowAdapter {
	public ItemAdapter(Context context, int resource, String[] ids) { super(context, resource, ids); }
	@Override
	protected Item getItemById(int id) { return ModelNegozioCinque.GetbyId(id); }
}
