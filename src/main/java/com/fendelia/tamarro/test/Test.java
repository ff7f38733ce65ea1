/*
 * Collects questions in insertion order and grades an array of answers against each question's
 * correct answer.
 */
package com.fendelia.tamarro.test;

import java.util.ArrayList;
import java.util.List;

public class Test {

	List<Domanda> domandeList = new ArrayList<Domanda>();
	
	public List<Domanda> getDomandeList() {
		return domandeList;
	}
	
	public void addDomanda(Domanda d) {
		domandeList.add(d);
	}
	
	/**
	 * Passes only when the lengths match and every position is equal. For example, [2,1] against
	 * expected [2,3] fails at index 1, and an empty test passes an empty array.
	 */
	public boolean checkTest(int[] risposte) {
		boolean promosso = false;
		if(risposte.length == domandeList.size()) {
			for(int i = 0; i<domandeList.size(); i++ ) {
				Domanda d = domandeList.get(i);
				if(d.getRispostaEsatta() != risposte[i]) {
					return promosso;
				}
			}
			promosso = true;
		}
		
		return promosso;
	}
	
}
