/*
 * Checks Calendar.scattaGiornoSuccessivo, which moves the stored date on by one day, and what that
 * step does to the job, pocket money, gym and phone values. It also checks the two holiday tests
 * and showDate. Each test sets the date with today(weekday, day, month), where day and month count
 * from 0, and reads the results back through the helper getters. After weekday 6 comes weekday 0,
 * and showDate prints weekday 5 as Saturday.
 */
package com.fendelia.tamarro.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fendelia.tamarro.Gioco;
import com.fendelia.tamarro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

	private Gioco g;
	private Activity act;
	private final Calendar calendar = new Calendar();
	private final PersonaGetter pg = new PersonaGetter();
	private final PersonaSetter ps = new PersonaSetter();

	@Before
	public void start() {
		g = new Gioco();
		act = g.activity;
	}

	private void assertToday(int weekday, int day, int month) {
		assertEquals(weekday, pg.getMioGiornoParola(act));
		assertEquals(day, pg.getMioGiornoNumero(act));
		assertEquals(month, pg.getMioMese(act));
	}

	@Test
	public void monthsAndYearRollOver() {
		// Day 30 of month 0 is 31 January; the next day is 1 February, and the weekday wraps from
		// 6 to 0.
		g.today(6, 30, 0);
		calendar.scattaGiornoSuccessivo(act);
		assertToday(0, 0, 1);
		g.today(2, 28, 1); // February has 29 days
		calendar.scattaGiornoSuccessivo(act);
		assertToday(3, 0, 2);
		g.today(3, 29, 3); // April has 30
		calendar.scattaGiornoSuccessivo(act);
		assertToday(4, 0, 4);
		// 31 December on weekday 4 rolls over into month 0 and weekday 5, which showDate prints as
		// Saturday, with the day counted from 1.
		g.today(4, 30, 11);
		calendar.scattaGiornoSuccessivo(act);
		assertToday(5, 0, 0);
		assertEquals(act.getString(R.string.calendarioGiornoSabato) + " 1 " + act.getString(R.string.calendarioMeseGennaio), calendar.showDate(act));
	}

	@Test
	public void holidays() {
		// Weekday 6 counts as a work holiday, and so does day 24 of month 11. An ordinary weekday
		// in month 6 is no work holiday but is a school holiday, while the same weekday in month 2
		// is a school day.
		g.today(6, 10, 2);
		assertTrue(calendar.giornoFestivoLavoro(act));
		g.today(2, 24, 11);
		assertTrue(calendar.giornoFestivoLavoro(act));
		g.today(2, 10, 6);
		assertFalse(calendar.giornoFestivoLavoro(act));
		assertTrue(calendar.giornoFestivoScuola(act));
		g.today(2, 10, 2);
		assertFalse(calendar.giornoFestivoScuola(act));
	}

	@Test
	public void paydayPaysTheSalary() {
		LavoroSetter ls = new LavoroSetter();
		ls.setMioLavoroTipo(1, act);
		ls.setMioLavoroStipendio(300, act);
		// The high idle level keeps the single day that passes far below it, so only payday and
		// the countdown act.
		ls.setMioLavoroContatoreLicenziamento(50, act);
		ls.setMioLavoroLivelloInattivita(50, act);
		// From day 26 of month 2 the step lands on day 27. That day pays the 300 salary onto the
		// starting 0 and takes the dismissal countdown from 50 to 49.
		g.today(0, 26, 2);
		calendar.scattaGiornoSuccessivo(act);
		assertEquals(300, pg.getMioSoldi(act));
		assertTrue(Gioco.shown(act.getString(R.string.helperCalendarInternoAlertUno) + 300 + act.getString(R.string.helperCalendarInternoAlertDue)));
		assertEquals(49, new LavoroGetter().getMioLavoroContatoreLicenziamento(act));
	}

	@Test
	public void theDismissalCountdownEndsTheJob() {
		LavoroSetter ls = new LavoroSetter();
		ls.setMioLavoroTipo(2, act);
		ls.setMioLavoroStipendio(300, act);
		// A countdown of 1 runs out on the next day: the job type and salary both go to 0, and the
		// third calendar message is shown.
		ls.setMioLavoroContatoreLicenziamento(1, act);
		g.today(0, 10, 2);
		calendar.scattaGiornoSuccessivo(act);
		assertEquals(0, new LavoroGetter().getMioLavoroTipo(act));
		assertEquals(0, new LavoroGetter().getMioLavoroStipendio(act));
		assertTrue(Gioco.shown(act.getString(R.string.helperCalendarInternoAlertTre)));
	}

	@Test
	public void saturdayPaysThePocketMoneyByTheSchoolProfile() {
		new FamigliaSetter().setPaghettaCosto(20, act);
		// With a school profile of 90, the Saturday after weekday 4 pays twice the pocket money,
		// so 20 becomes 40. With a profile of 10 it pays half, 10 more for a total of 50, and
		// shows the CentoTrentasei message.
		ps.setMioProfiloScolastico(90, act);
		g.today(4, 10, 2);
		calendar.scattaGiornoSuccessivo(act);
		assertEquals(40, pg.getMioSoldi(act));
		ps.setMioProfiloScolastico(10, act);
		g.today(4, 10, 2);
		calendar.scattaGiornoSuccessivo(act);
		assertEquals(50, pg.getMioSoldi(act));
		assertTrue(Gioco.shown(act.getString(R.string.helperCalendarInternoAlertCentoTrentasei)));
	}

	@Test
	public void theGymSubscriptionExpiresOnItsDate() {
		PalestraSetter pls = new PalestraSetter();
		pls.setPalestraAbbonamento(1, act);
		// The expiry is day 11 of month 2, the very day the step reaches; the subscription goes to
		// 0 and the stored expiry month becomes 50.
		pls.setPalestraScadenzaGiornoNumero(11, act);
		pls.setPalestraScadenzaMese(2, act);
		g.today(0, 10, 2);
		calendar.scattaGiornoSuccessivo(act);
		PalestraGetter pg = new PalestraGetter();
		assertEquals(0, pg.getPalestraAbbonamento(act));
		assertEquals(50, pg.getPalestraScadenzaMese(act));
		assertTrue(Gioco.shown(act.getString(R.string.helperCalendarInternoAlertCentoTrentacinque)));
	}

	@Test
	public void aDamagedPhoneKeepsItsShorterLife() {
		TelefoninoSetter ts = new TelefoninoSetter();
		ts.setMioTelefoninoTipo(1, act);
		ts.setMioTelefoninoContatoreDistruzione(1000, act);
		g.today(0, 10, 2);
		// From 1000, two hundred days of wear alone reach exactly 800, so the assertion below
		// needs at least one accident within them.
		for (int i = 0; i < 200; i++) {
			calendar.scattaGiornoSuccessivo(act);
		}
		// one day of wear a day, and five more for each random phone accident
		assertTrue(new TelefoninoGetter().getMioTelefoninoContatoreDistruzione(act) < 800);
	}
}
