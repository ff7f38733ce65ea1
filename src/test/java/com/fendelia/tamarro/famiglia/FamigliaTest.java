/*
 * Drives the family screen's three requests through their buttons, then checks the message each
 * one gives and the values it stores. Every test starts from a new game on that screen. It sets
 * the grades of all ten subjects and the wait counter it needs through the helper setters, then
 * calls ask. ask also checks that each request, whether granted or refused, uses up exactly one
 * day. A wait counter of 91 is enough here for a request to be granted, and a granted request
 * restarts its wait, so asking again at once is refused.
 */
package com.fendelia.tamarro.famiglia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import com.fendelia.tamarro.Gioco;
import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.FamigliaGetter;
import com.fendelia.tamarro.helper.FamigliaSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.helper.ScuolaSetter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FamigliaTest {

	private Gioco g;
	private final FamigliaGetter fg = new FamigliaGetter();
	private final FamigliaSetter fs = new FamigliaSetter();
	private final PersonaGetter pg = new PersonaGetter();

	@Before
	public void start() {
		g = new Gioco();
		// Every test begins on the family screen, reached through its main menu entry.
		g.menu(g.string(R.string.menuFamiglia));
	}

	/** Every one of the ten subjects gets that grade. */
	private void grades(int voto) {
		ScuolaSetter ss = new ScuolaSetter();
		ss.setMateriaUnoVoto(voto, g.activity);
		ss.setMateriaDueVoto(voto, g.activity);
		ss.setMateriaTreVoto(voto, g.activity);
		ss.setMateriaQuattroVoto(voto, g.activity);
		ss.setMateriaCinqueVoto(voto, g.activity);
		ss.setMateriaSeiVoto(voto, g.activity);
		ss.setMateriaSetteVoto(voto, g.activity);
		ss.setMateriaOttoVoto(voto, g.activity);
		ss.setMateriaNoveVoto(voto, g.activity);
		ss.setMateriaDieciVoto(voto, g.activity);
	}

	/** Presses the button; gives the request's own message (the day's events come after it) and checks that a day passed. */
	private String ask(int id) {
		int day = pg.getMioGiornoNumero(g.activity);
		// Index that the click's first new dialog will take; dialogs shown earlier in the test
		// stay in the list, so counting from here skips them.
		int from = ShadowDialog.getShownDialogs().size();
		g.click(id);
		// Every request, granted or refused, must move the day number on by one.
		assertEquals(day + 1, pg.getMioGiornoNumero(g.activity));
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		// The cast requires that first new dialog to be an AlertDialog.
		return shadowOf((AlertDialog) dialogs.get(from)).getMessage().toString();
	}

	@Test
	public void goodGradesAndALongWaitRaiseThePocketMoney() {
		grades(9);
		fs.setPaghettaCosto(10, g.activity);
		// With grades of 9 and a wait of 91 the raise is granted: the cost goes from 10 to 15 and
		// the raise count to 1.
		fs.setPaghettaContatoreAumento(91, g.activity);
		assertEquals(g.string(R.string.famigliaInternoAlertUno), ask(R.id.btnChiediAumento));
		assertEquals(15, fg.getPaghettaCosto(g.activity));
		assertEquals(1, fg.getPaghettaAumento(g.activity));
		// the wait starts again
		assertEquals(g.string(R.string.famigliaInternoAlertDue), ask(R.id.btnChiediAumento));
		assertEquals(15, fg.getPaghettaCosto(g.activity));
	}

	@Test
	public void aRaiseNeedsGradesAboveEightyAndComesTwiceAtMost() {
		fs.setPaghettaContatoreAumento(91, g.activity);
		grades(8);
		// Grades of 8 are refused with the fourth message even though the wait of 91 is met.
		assertEquals(g.string(R.string.famigliaInternoAlertQuattro), ask(R.id.btnChiediAumento));
		grades(9);
		// Two raises already given: refused with the third message, and the cost, never set in
		// this test, stays 0.
		fs.setPaghettaAumento(2, g.activity);
		assertEquals(g.string(R.string.famigliaInternoAlertTre), ask(R.id.btnChiediAumento));
		assertEquals(0, fg.getPaghettaCosto(g.activity));
	}

	@Test
	public void anExtraGivesFiftyAfterALongWait() {
		grades(7);
		new PersonaSetter().setMioSoldi(100, g.activity);
		// Grades of 7 are enough for an extra. It adds 50, so 100 becomes 150, and the second
		// request, with its counter restarted, is refused with the sixth message and no money.
		fs.setFamigliaContatoreExtra(91, g.activity);
		assertEquals(g.string(R.string.famigliaInternoAlertCinque), ask(R.id.btnChiediExtra));
		assertEquals(150, pg.getMioSoldi(g.activity));
		assertEquals(g.string(R.string.famigliaInternoAlertSei), ask(R.id.btnChiediExtra));
		assertEquals(150, pg.getMioSoldi(g.activity));
	}

	@Test
	public void fiftyEurosWaitOnTheirOwnCounter() {
		grades(7);
		// The fifty-euro request has its own counter, so only that one is set; money rises from
		// the starting 0 to 50.
		fs.setFamigliaContatoreCinquanta(91, g.activity);
		assertEquals(g.string(R.string.famigliaInternoAlertCinque), ask(R.id.btnChiediCinquanta));
		assertEquals(50, pg.getMioSoldi(g.activity));
		assertEquals(g.string(R.string.famigliaInternoAlertSei), ask(R.id.btnChiediCinquanta));
		assertEquals(50, pg.getMioSoldi(g.activity));
	}

	@Test
	public void noMoneyWithGradesOfSixtyOrLess() {
		grades(6);
		// Both counters are past the wait, so the sixth message here comes from the grades of 6
		// alone.
		fs.setFamigliaContatoreExtra(91, g.activity);
		fs.setFamigliaContatoreCinquanta(91, g.activity);
		assertEquals(g.string(R.string.famigliaInternoAlertSei), ask(R.id.btnChiediExtra));
		assertEquals(g.string(R.string.famigliaInternoAlertSei), ask(R.id.btnChiediCinquanta));
		assertEquals(0, pg.getMioSoldi(g.activity));
	}
}
