/*
 * Checks the job screen's buttons while a job of type 1 is held. For each action it looks at what
 * changes in the stored job, reputation and date, and whether the action costs a day. It also
 * checks the refusals on a holiday or with no job. Most tests call job to store the values and
 * open the screen, click one button, then read the values back through the getters and the
 * screen's labels. Actions that end the day run the calendar step, so payday, the dismissal
 * countdown and the idle counter move as well.
 */
package com.fendelia.tamarro.lavoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fendelia.tamarro.Gioco;
import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.LavoroGetter;
import com.fendelia.tamarro.helper.LavoroSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The job screen's actions on a job held (Lavora, Lecca, Chiedi, Sciopera, Licenziati), their
 * refusals, and what the daily cycle they start does to the job.
 */
@RunWith(RobolectricTestRunner.class)
public class LavoroAzioniTest {

	/**
	 * All six action buttons, Cerca included, for the holiday test, where every one is refused.
	 */
	private static final int[] ACTIONS = {R.id.locBtnLavoroCerca, R.id.locBtnLavoroLavora, R.id.locBtnLavoroLecca,
			R.id.locBtnLavoroChiedi, R.id.locBtnLavoroSchiopera, R.id.locBtnLavoroLicenziati};

	private Gioco g;
	private Activity act;
	private final LavoroGetter lg = new LavoroGetter();
	private final LavoroSetter ls = new LavoroSetter();
	private final PersonaGetter pg = new PersonaGetter();
	private final PersonaSetter ps = new PersonaSetter();

	@Before
	public void start() {
		g = new Gioco();
		act = g.activity;
		// Weekday 1, day 10, month 2: Tuesday 11 March, the date every test starts from unless it
		// sets its own.
		g.today(1, 10, 2);
	}

	/** A job held, then the job screen. */
	private void job(int stipendio, int impegno, int licenziamento, int livelloInattivita) {
		ls.setMioLavoroTipo(1, act);
		ls.setMioLavoroStipendio(stipendio, act);
		ls.setMioLavoroImpegno(impegno, act);
		ls.setMioLavoroContatoreLicenziamento(licenziamento, act);
		ls.setMioLavoroLivelloInattivita(livelloInattivita, act);
		// Levels of 3 for work and flattery: a counter that reaches 3 goes back to 0, as the
		// Lavora and Lecca tests show.
		ls.setMioLavoroLivelloLavora(3, act);
		ls.setMioLavoroLivelloLeccaculo(3, act);
		// Opened after the setters, so the labels show these values.
		g.menu(g.string(R.string.menuLavoro));
	}

	private String date() {
		return new Calendar().showDate(act);
	}

	/** A fight of the daily cycle takes reputation away by chance; true when one came. */
	private boolean rissa() {
		// Any of these four calendar messages means a fight came during the day; tests skip their
		// reputation check when this returns true.
		for (int s : new int[] {R.string.helperCalendarInternoAlertDieci, R.string.helperCalendarInternoAlertUndici,
				R.string.helperCalendarInternoAlertDodici, R.string.helperCalendarInternoAlertTredici}) {
			if (Gioco.shown(g.string(s))) {
				return true;
			}
		}
		return false;
	}

	/** Each action shows exactly one notice with that message, and the day stays. */
	private void refused(int message, int... buttons) {
		String today = date();
		for (int id : buttons) {
			// Each click must add exactly one dialog, so a refusal neither stacks notices nor lets
			// a day's own alerts follow.
			int dialogs = ShadowDialog.getShownDialogs().size();
			g.click(id);
			assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
			assertEquals(g.string(message), Gioco.alert());
		}
		// Both the stored date and the screen's date label must be unchanged, so no refusal costs
		// a day.
		assertEquals(today, date());
		assertEquals(today, g.text(R.id.lblDate));
	}

	@Test
	public void theScreenShowsTheJobAndRefusesEverythingOnAHoliday() {
		// Monday 1 January is a holiday for the job: even Cerca is refused with the same message,
		// and the job values stay as set.
		g.today(0, 0, 0);
		job(350, 50, 20, 6);
		assertEquals(date(), g.text(R.id.lblDate));
		assertEquals("350", g.text(R.id.lblStipendio));
		assertEquals("50/100", g.text(R.id.lblImpegno));
		refused(R.string.lavoroInternoAlertLavoroTredici, ACTIONS);
		assertEquals(1, lg.getMioLavoroTipo(act));
		assertEquals(50, lg.getMioLavoroImpegno(act));
		assertEquals(20, lg.getMioLavoroContatoreLicenziamento(act));
	}

	@Test
	public void withoutAJobEveryActionButCercaIsRefused() {
		// No job is stored in this test, and each button except Cerca gets the twelfth message.
		g.menu(g.string(R.string.menuLavoro));
		refused(R.string.lavoroInternoAlertLavoroDodici, R.id.locBtnLavoroLavora, R.id.locBtnLavoroLecca,
				R.id.locBtnLavoroChiedi, R.id.locBtnLavoroSchiopera, R.id.locBtnLavoroLicenziati);
	}

	@Test
	public void lavoraRaisesTheEffortEveryLevelDaysAndPaydayPays() {
		// Tuesday 27 March: the day Lavora ends is 28 March, day index 27, a payday that pays the
		// 350 onto the starting 0.
		g.today(1, 26, 2);
		job(350, 50, 20, 2);
		// Counter 2 reaches the level of 3 on this click, so it goes back to 0 and effort rises
		// from 50 to 51.
		ls.setMioLavoroContatoreLavora(2, act);
		ls.setMioLavoroContatoreInattivita(1, act);
		g.click(R.id.locBtnLavoroLavora);
		assertEquals(0, lg.getMioLavoroContatoreLavora(act));
		assertEquals(51, lg.getMioLavoroImpegno(act));
		assertEquals("51/100", g.text(R.id.lblImpegno));
		// +3 for the work, -1 for the working day that follows, whose inactivity counts 1 again
		assertEquals(22, lg.getMioLavoroContatoreLicenziamento(act));
		assertEquals(1, lg.getMioLavoroContatoreInattivita(act));
		assertEquals(1, lg.getMioLavoroTipo(act));
		// The days-in-job counter starts from 0 here and counts the one day that passed.
		assertEquals(1, lg.getMioLavoroContatoreGiorni(act));
		assertEquals(date(), g.text(R.id.lblDate));
		assertEquals(27, pg.getMioGiornoNumero(act));
		assertEquals(350, pg.getMioSoldi(act));
		assertTrue(Gioco.shown(g.string(R.string.helperCalendarInternoAlertUno) + 350 + g.string(R.string.helperCalendarInternoAlertDue)));

		// below the level nothing but the counter; at 80 working adds no more effort
		g.click(R.id.locBtnLavoroLavora);
		assertEquals(1, lg.getMioLavoroContatoreLavora(act));
		assertEquals(51, lg.getMioLavoroImpegno(act));
		ls.setMioLavoroImpegno(80, act);
		ls.setMioLavoroContatoreLavora(2, act);
		g.click(R.id.locBtnLavoroLavora);
		assertEquals(80, lg.getMioLavoroImpegno(act));
	}

	@Test
	public void leccaIsFreeUntilItsLevelThenCostsADay() {
		// Effort 98, flattery counter 1, idle counter 4 and reputation 1 before the first Lecca.
		job(350, 98, 20, 6);
		ls.setMioLavoroContatoreLeccaculo(1, act);
		ls.setMioLavoroContatoreInattivita(4, act);
		ps.setMioReputazione(1, act);
		String today = date();
		// Counter 1 to 2, still below the level of 3: effort goes from 98 to 99, reputation from 1
		// to 0, and no day passes.
		g.click(R.id.locBtnLavoroLecca);
		assertEquals(99, lg.getMioLavoroImpegno(act));
		assertEquals("99/100", g.text(R.id.lblImpegno));
		assertEquals(2, lg.getMioLavoroContatoreLeccaculo(act));
		assertEquals(0, pg.getMioReputazione(act));
		assertEquals(today, date());

		// The counter reaches 3 and resets; effort stays 99, reputation stays 0 and the day
		// passes. The idle counter goes from 4 to 1 and the countdown from 20 to 22, as after a
		// Lavora.
		g.click(R.id.locBtnLavoroLecca);
		assertEquals(99, lg.getMioLavoroImpegno(act));
		assertEquals(0, lg.getMioLavoroContatoreLeccaculo(act));
		assertEquals(1, lg.getMioLavoroContatoreInattivita(act));
		assertEquals(22, lg.getMioLavoroContatoreLicenziamento(act));
		assertEquals(0, pg.getMioReputazione(act));
		assertEquals(date(), g.text(R.id.lblDate));
		assertNotEquals(today, date());
	}

	@Test
	public void chiediWinsARaiseOnlyPastItsTierAndEveryAnswerCostsADay() {
		// Effort 82, countdown 11, idle level 50 and 91 days in the job with no raise yet: the
		// raise is granted, the salary goes from 350 to 460, the effort label shows 60 and the
		// raise count becomes 1.
		job(350, 82, 11, 50);
		ls.setMioLavoroContatoreGiorni(91, act);
		g.click(R.id.locBtnLavoroChiedi);
		assertTrue(Gioco.shown(g.string(R.string.lavoroInternoAlertLavoroQuattordici)));
		assertEquals(460, lg.getMioLavoroStipendio(act));
		assertEquals("460", g.text(R.id.lblStipendio));
		assertEquals("60/100", g.text(R.id.lblImpegno));
		assertEquals(1, lg.getMioLavoroAumento(act));
		assertEquals(5, lg.getMioLavoroContatoreLicenziamento(act)); // 11 - 5, then a working day
		assertEquals(2, pg.getMioGiornoParola(act));

		// the second raise needs more than 180 days: refused, with 20 less effort
		ls.setMioLavoroContatoreGiorni(180, act);
		// With effort 90 and countdown 20 the request is refused: effort drops from 90 to 70 and
		// the countdown from 20 to 14, the same 5 off plus the day as for the raise, and the
		// weekday goes from 2 to 3.
		ls.setMioLavoroImpegno(90, act);
		ls.setMioLavoroContatoreLicenziamento(20, act);
		g.click(R.id.locBtnLavoroChiedi);
		assertTrue(Gioco.shown(g.string(R.string.lavoroInternoAlertLavoroQuindici)));
		assertEquals(460, lg.getMioLavoroStipendio(act));
		assertEquals(70, lg.getMioLavoroImpegno(act));
		assertEquals(14, lg.getMioLavoroContatoreLicenziamento(act));
		assertEquals(1, lg.getMioLavoroAumento(act));
		assertEquals(3, pg.getMioGiornoParola(act));

		// refused for want of effort: 20 or less drops to 5; a countdown of 5 or less stays
		ls.setMioLavoroAumento(2, act);
		// With 300 days the wait is no obstacle; the countdown of 5 loses only the day that passes
		// and ends at 4.
		ls.setMioLavoroContatoreGiorni(300, act);
		ls.setMioLavoroImpegno(20, act);
		ls.setMioLavoroContatoreLicenziamento(5, act);
		g.click(R.id.locBtnLavoroChiedi);
		assertEquals(5, lg.getMioLavoroImpegno(act));
		assertEquals("5/100", g.text(R.id.lblImpegno));
		assertEquals(4, lg.getMioLavoroContatoreLicenziamento(act));

		// A raise count of 3 is refused outright with the sixteenth message and the salary stays
		// the same, but the answer still costs a day: the weekday goes from 4 to 5.
		ls.setMioLavoroAumento(3, act);
		g.click(R.id.locBtnLavoroChiedi);
		assertTrue(Gioco.shown(g.string(R.string.lavoroInternoAlertLavoroSedici)));
		assertEquals(460, lg.getMioLavoroStipendio(act));
		assertEquals(5, pg.getMioGiornoParola(act));
	}

	@Test
	public void scioperaTradesEffortAndCountdownForReputation() {
		// Effort 40, countdown 12, reputation 95. A strike takes effort to 25 and the countdown to
		// 6 and passes the day; unless a fight comes, it leaves reputation at 100.
		job(350, 40, 12, 50);
		ps.setMioReputazione(95, act);
		g.click(R.id.locBtnLavoroSchiopera);
		if (!rissa()) {
			assertEquals(100, pg.getMioReputazione(act));
		}
		assertEquals(25, lg.getMioLavoroImpegno(act));
		assertEquals("25/100", g.text(R.id.lblImpegno));
		assertEquals(6, lg.getMioLavoroContatoreLicenziamento(act));
		assertEquals(2, pg.getMioGiornoParola(act));
		assertEquals(date(), g.text(R.id.lblDate));

		// At effort 15 a strike leaves effort at 15, and a countdown of 5 only loses the day,
		// ending at 4.
		ls.setMioLavoroImpegno(15, act);
		ls.setMioLavoroContatoreLicenziamento(5, act);
		g.click(R.id.locBtnLavoroSchiopera);
		assertEquals(15, lg.getMioLavoroImpegno(act));
		assertEquals(4, lg.getMioLavoroContatoreLicenziamento(act));
	}

	@Test
	public void licenziatiClearsTheJobAndCostsADay() {
		job(350, 50, 20, 6);
		// These counters, the days and the raise count are non-zero, so the all-zero check below
		// shows that Licenziati clears every one of the twelve job values, not just the type and
		// salary.
		ls.setMioLavoroContatoreGiorni(40, act);
		ls.setMioLavoroAumento(1, act);
		ls.setMioLavoroContatoreLavora(2, act);
		ls.setMioLavoroContatoreLeccaculo(2, act);
		ls.setMioLavoroContatoreInattivita(3, act);
		g.click(R.id.locBtnLavoroLicenziati);
		assertTrue(Gioco.shown(g.string(R.string.lavoroInternoAlertLavoroUndici)));
		assertEquals("0", g.text(R.id.lblStipendio));
		assertEquals("0/100", g.text(R.id.lblImpegno));
		int[] all = {lg.getMioLavoroTipo(act), lg.getMioLavoroStipendio(act), lg.getMioLavoroImpegno(act),
				lg.getMioLavoroContatoreLeccaculo(act), lg.getMioLavoroLivelloLeccaculo(act),
				lg.getMioLavoroContatoreLicenziamento(act), lg.getMioLavoroContatoreInattivita(act),
				lg.getMioLavoroLivelloInattivita(act), lg.getMioLavoroContatoreGiorni(act), lg.getMioLavoroAumento(act),
				lg.getMioLavoroContatoreLavora(act), lg.getMioLavoroLivelloLavora(act)};
		assertEquals("[0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0]", Arrays.toString(all));
		// Quitting costs a day: weekday 1 becomes 2.
		assertEquals(2, pg.getMioGiornoParola(act));
	}

	@Test
	public void idleDaysGetThePlayerFired() {
		// Idle level 2 with counter 1: a strike is not work, so the day it ends lifts the counter
		// to the level, and the calendar fires the player with its third message.
		job(350, 40, 20, 2);
		ls.setMioLavoroContatoreInattivita(1, act);
		g.click(R.id.locBtnLavoroSchiopera);
		assertTrue(Gioco.shown(g.string(R.string.helperCalendarInternoAlertTre)));
		assertEquals(0, lg.getMioLavoroTipo(act));
		assertEquals(0, lg.getMioLavoroStipendio(act));
		// The job screen is opened again so that its labels are written from the cleared salary
		// and effort.
		g.menu(g.string(R.string.menuLavoro));
		assertEquals("0", g.text(R.id.lblStipendio));
		assertEquals("0/100", g.text(R.id.lblImpegno));
	}
}
