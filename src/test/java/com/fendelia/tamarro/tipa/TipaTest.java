/*
 * Robolectric tests that drive the girlfriend screen through the Gioco harness. Each test seeds
 * girlfriend, player or scooter state through the setter helpers, opens the screen from the menu
 * and clicks its buttons. It then checks labels, alerts, the day number and the stored girlfriend
 * fields. Candidates found by cerca are recognised by their screen class and checked against the
 * CANDIDATE table. Some tests call Calendar.scattaGiornoSuccessivo directly to run the daily cycle
 * without the screen.
 */
package com.fendelia.tamarro.tipa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.fendelia.tamarro.Gioco;
import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.MotorinoGetter;
import com.fendelia.tamarro.helper.MotorinoSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.helper.TipaGetter;
import com.fendelia.tamarro.helper.TipaSetter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TipaTest {

	/**
	 * Per candidate: name, success and refusal messages; her figosita, livelloTelefonata,
	 * contatoreLascia and livelloInattivita; the least figosita, reputazione and soldi that win her.
	 */
	private static final Map<Class<?>, int[]> CANDIDATE = new HashMap<>();
	static {
		// A zero at index 9 marks a candidate whose soldi case the loop test skips. TipaCercaTre,
		// for example, wants a player with figosita 71, reputazione 41 and 501 soldi, and gives a
		// girlfriend with figosita 70.
		CANDIDATE.put(TipaCercaUno.class, new int[] {R.string.tipaInternoNomeTipaUno, R.string.tipaInternoAlertDodici, R.string.tipaInternoAlertTredici, 48, 10, 100, 28, 49, 1, 0});
		CANDIDATE.put(TipaCercaDue.class, new int[] {R.string.tipaInternoNomeTipaDue, R.string.tipaInternoAlertQuattordici, R.string.tipaInternoAlertQuindici, 60, 5, 60, 21, 61, 41, 0});
		CANDIDATE.put(TipaCercaTre.class, new int[] {R.string.tipaInternoNomeTipaTre, R.string.tipaInternoAlertSedici, R.string.tipaInternoAlertQuindici, 70, 3, 50, 14, 71, 41, 501});
		CANDIDATE.put(TipaCercaQuattro.class, new int[] {R.string.tipaInternoNomeTipaQuattro, R.string.tipaInternoAlertDiciassette, R.string.tipaInternoAlertDiciotto, 90, 3, 40, 14, 91, 66, 801});
		CANDIDATE.put(TipaCercaCinque.class, new int[] {R.string.tipaInternoNomeTipaCinque, R.string.tipaInternoAlertDiciannove, R.string.tipaInternoAlertVenti, 100, 2, 30, 10, 100, 100, 1001});
	}

	/**
	 * Recreated before every test, so each test starts from a new game on day 0 with no
	 * girlfriend.
	 */
	private Gioco g;
	private final TipaGetter tg = new TipaGetter();
	private final TipaSetter ts = new TipaSetter();
	private final PersonaSetter ps = new PersonaSetter();

	@Before
	public void start() {
		g = new Gioco();
	}

	/**
	 * Opens the screen by the menu entry's label text, so it goes wherever that label's menu item
	 * leads.
	 */
	private void open() {
		g.menu(g.string(R.string.menuTipa));
	}

	/** A girlfriend whose calls end the day every third time and who stays 14 idle days. */
	private void tipa(int figosita, int rapporto) {
		ts.setMiaTipaFigosita(figosita, g.activity);
		ts.setMiaTipaRapportoTipa(rapporto, g.activity);
		ts.setMiaTipaLivelloTelefonata(3, g.activity);
		ts.setMiaTipaContatoreTelefonata(0, g.activity);
		// The tests count from these starting values: a day takes contatoreLascia from 50 to 49
		// and raises contatoreInattivita from 5 to 6.
		ts.setMiaTipaContatoreLascia(50, g.activity);
		ts.setMiaTipaLivelloInattivita(14, g.activity);
		ts.setMiaTipaContatoreInattivita(5, g.activity);
	}

	/**
	 * Writes only the three values the candidates compare. The other player fields keep whatever
	 * the game holds.
	 */
	private void player(int figosita, int reputazione, int soldi) {
		ps.setMioFigosita(figosita, g.activity);
		ps.setMioReputazione(reputazione, g.activity);
		ps.setMioSoldi(soldi, g.activity);
	}

	/**
	 * The day number rises by one each time an action ends the day, which lets tests tell ending
	 * actions from free ones.
	 */
	private int day() {
		return new PersonaGetter().getMioGiornoNumero(g.activity);
	}

	private int rapporto() {
		return tg.getMiaTipaRapportoTipa(g.activity);
	}

	@Test
	public void tipaShowsTheRelationshipAndItsActions() {
		tipa(70, 55);
		open();
		assertTrue(g.screen() instanceof Tipa);
		assertEquals("55/100", g.text(R.id.lblRapporto));
		assertEquals(g.string(R.string.tipaLblRapporto), g.text(R.id.locLblTipaRapporto));
		assertEquals(g.string(R.string.tipaBtnTipaUno), g.text(R.id.btnCerca));
		assertEquals(g.string(R.string.tipaBtnTipaDue), g.text(R.id.btnLascia));
		assertEquals(g.string(R.string.tipaBtnTipaTre), g.text(R.id.btnTelefona));
		assertEquals(g.string(R.string.tipaBtnTipaQuattro), g.text(R.id.btnEsci));
		assertTrue(((ImageView) g.activity.findViewById(R.id.toccaImageView)).getDrawable() != null);
	}

	@Test
	public void cercaFindsACandidateWhoTakesAWinner() {
		// These values meet every row's minimum, since the highest are figosita 100, reputazione
		// 100 and soldi 1001. Whichever candidate appears must accept.
		player(100, 100, 2000);
		open();
		g.click(R.id.btnCerca);
		int[] c = CANDIDATE.get(g.screen().getClass());
		assertEquals(g.string(c[0]), g.text(R.id.lblNome));
		assertEquals(c[3] + "/100", g.text(R.id.lblFigosita));
		g.click(R.id.btnProvo);
		assertTrue(g.screen() instanceof Tipa);
		assertTrue(Gioco.shown(g.string(c[1])));
		assertEquals(1, day());
		assertEquals(c[3], tg.getMiaTipaFigosita(g.activity));
		assertEquals(c[4], tg.getMiaTipaLivelloTelefonata(g.activity));
		assertEquals(0, tg.getMiaTipaContatoreTelefonata(g.activity));
		assertEquals(c[5] - 1, tg.getMiaTipaContatoreLascia(g.activity)); // the day took one
		assertEquals(c[6], tg.getMiaTipaLivelloInattivita(g.activity));
		assertEquals(1, tg.getMiaTipaGiorni(g.activity));
		assertEquals(rapporto() + "/100", g.text(R.id.lblRapporto));
	}

	@Test
	public void aCandidateTurnsDownALoserAndTheDayEnds() {
		// No player values are seeded, so the test expects whichever candidate appears to refuse.
		open();
		g.click(R.id.btnCerca);
		int[] c = CANDIDATE.get(g.screen().getClass());
		g.click(R.id.btnProvo);
		assertTrue(g.screen() instanceof Tipa);
		assertTrue(Gioco.shown(g.string(c[2])));
		assertEquals(1, day());
		assertEquals(0, tg.getMiaTipaFigosita(g.activity));
		assertEquals("0/100", g.text(R.id.lblRapporto));
	}

	@Test
	public void tornoAndIndietroGoBackWithoutADay() {
		open();
		g.click(R.id.btnCerca).click(R.id.btnTorno);
		assertTrue(g.screen() instanceof Tipa);
		g.click(R.id.btnCerca).click(R.id.indietroButton);
		assertTrue(g.screen() instanceof Tipa);
		assertEquals(0, day());
		assertNull(Gioco.alert());
	}

	@Test
	public void cercaIsRefusedWithAGirlfriend() {
		tipa(60, 55);
		open();
		g.click(R.id.btnCerca);
		assertTrue(g.screen() instanceof Tipa);
		assertEquals(g.string(R.string.tipaInternoAlertUno), Gioco.alert());
		assertEquals(0, day());
	}

	@Test
	public void eachCandidateWantsHerFigositaReputazioneAndSoldi() {
		open();
		// case 0: the least that wins her; 1, 2, 3: one short of it in figosita, reputazione, soldi
		// (the first two don't look at money, so for them case 0 has no soldi at all)
		Map<Class<?>, Integer> done = new HashMap<>();
		// 18 is three cases for each of the two money-free candidates plus four for each of the
		// other three.
		int left = 18;
		// Cerca decides which candidate appears, so the loop keeps searching until every case is
		// done. The 2000 cap stops a run that never shows some candidate.
		for (int i = 0; i < 2000 && left > 0; i++) {
			g.click(R.id.btnCerca);
			Class<?> shown = g.screen().getClass();
			int[] c = CANDIDATE.get(shown);
			int n = done.containsKey(shown) ? done.get(shown) : 0;
			// A candidate with all cases done is sent back with btnTorno, which costs no day.
			if (n == (c[9] == 0 ? 3 : 4)) {
				g.click(R.id.btnTorno);
				continue;
			}
			// Case n lowers only its own requirement by one. For TipaCercaTre, case 2 gives
			// figosita 71, reputazione 40 and soldi 501, so she refuses.
			player(c[7] - (n == 1 ? 1 : 0), c[8] - (n == 2 ? 1 : 0), c[9] - (n == 3 ? 1 : 0));
			g.click(R.id.btnProvo);
			assertEquals(shown.getSimpleName() + " case " + n, n == 0 ? c[3] : 0, tg.getMiaTipaFigosita(g.activity));
			if (n == 0) {
				assertEquals("money is compared, not spent", c[9], new PersonaGetter().getMioSoldi(g.activity));
			}
			// Clears the girlfriend, because cerca is refused while one is present.
			ts.setMiaTipaFigosita(0, g.activity);
			done.put(shown, n + 1);
			left--;
		}
		assertEquals(0, left);
	}

	@Test
	public void lasciaLeavesHerAndTheDayEnds() {
		tipa(70, 55);
		// Set to a nonzero value so the reset to 0 below can be seen.
		ts.setMiaTipaGiorni(9, g.activity);
		open();
		g.click(R.id.btnLascia);
		assertEquals("0/100", g.text(R.id.lblRapporto));
		assertTrue(Gioco.shown(g.string(R.string.tipaInternoAlertTre)));
		assertEquals(1, day());
		assertEquals(0, tg.getMiaTipaFigosita(g.activity));
		assertEquals(0, rapporto());
		assertEquals(0, tg.getMiaTipaLivelloTelefonata(g.activity));
		assertEquals(0, tg.getMiaTipaContatoreLascia(g.activity));
		assertEquals(0, tg.getMiaTipaContatoreInattivita(g.activity));
		assertEquals(0, tg.getMiaTipaLivelloInattivita(g.activity));
		assertEquals(0, tg.getMiaTipaGiorni(g.activity));
	}

	@Test
	public void lasciaSaysGoodbyeByHerFigosita() {
		// The goodbye message changes between figosita 59 and 60. tipa() seeds a fresh girlfriend
		// after the first leaving so the second lascia has someone to leave.
		tipa(59, 55);
		open();
		g.click(R.id.btnLascia);
		assertTrue(Gioco.shown(g.string(R.string.tipaInternoAlertDue)));
		tipa(60, 55);
		open();
		g.click(R.id.btnLascia);
		assertTrue(Gioco.shown(g.string(R.string.tipaInternoAlertTre)));
	}

	@Test
	public void withoutAGirlfriendTheActionsAreRefused() {
		open();
		g.click(R.id.btnLascia);
		assertEquals(g.string(R.string.tipaInternoAlertQuattro), Gioco.alert());
		g.click(R.id.btnTelefona);
		assertEquals(g.string(R.string.tipaInternoAlertCinque), Gioco.alert());
		g.click(R.id.btnEsci);
		assertEquals(g.string(R.string.tipaInternoAlertOtto), Gioco.alert());
		// Because tocca shows no alert of its own, the last alert still reads the esci refusal.
		g.click(R.id.toccaImageView); // says nothing
		assertEquals(g.string(R.string.tipaInternoAlertOtto), Gioco.alert());
		assertEquals("0/100", g.text(R.id.lblRapporto));
		assertEquals(0, day());
		assertEquals(0, tg.getMiaTipaContatoreTelefonata(g.activity));
	}

	@Test
	public void telefonaCallsHerAndEveryThirdCallEndsTheDay() {
		// With livelloTelefonata 3, the first two calls leave the day alone and the third resets
		// the call counter and ends it. Each call adds 1 to rapporto, adds 2 to contatoreLascia
		// and zeroes contatoreInattivita.
		tipa(70, 50);
		open();
		g.click(R.id.btnTelefona);
		assertEquals("51/100", g.text(R.id.lblRapporto));
		assertEquals(1, tg.getMiaTipaContatoreTelefonata(g.activity));
		assertEquals(0, tg.getMiaTipaContatoreInattivita(g.activity));
		assertEquals(52, tg.getMiaTipaContatoreLascia(g.activity));
		assertEquals(0, day());
		g.click(R.id.btnTelefona).click(R.id.btnTelefona);
		assertEquals("53/100", g.text(R.id.lblRapporto));
		assertEquals(0, tg.getMiaTipaContatoreTelefonata(g.activity));
		assertEquals(1, day());
	}

	@Test
	public void callsStopRaisingTheRapportoAt61AndOutingsAt100() {
		tipa(70, 60);
		// A livelloTelefonata of 10 keeps these two calls from ending the day, so only the cap is
		// tested.
		ts.setMiaTipaLivelloTelefonata(10, g.activity);
		open();
		g.click(R.id.btnTelefona);
		assertEquals(61, rapporto());
		g.click(R.id.btnTelefona);
		assertEquals(61, rapporto());
		// tipa() runs without reopening the screen. Esci adds 10, so 95 would reach 105 and is
		// capped at 100, and the label still updates.
		tipa(70, 95);
		new MotorinoSetter().setMioMotorinoTipo(1, g.activity);
		new MotorinoSetter().setMioMotorinoBenzina(5, g.activity);
		g.click(R.id.btnEsci);
		assertEquals("100/100", g.text(R.id.lblRapporto));
	}

	@Test
	public void esciTakesHerOutOnTheScooterAndTheDayEnds() {
		tipa(70, 50);
		MotorinoSetter ms = new MotorinoSetter();
		ms.setMioMotorinoTipo(1, g.activity);
		// Full efficiency is set here, while the cap test leaves efficiency unset.
		ms.setMioMotorinoEfficienza(100, g.activity);
		ms.setMioMotorinoBenzina(5, g.activity);
		open();
		g.click(R.id.btnEsci);
		assertEquals("60/100", g.text(R.id.lblRapporto));
		assertEquals(1, day());
		// one litre for the outing, one more that the day burns
		assertEquals(3, new MotorinoGetter().getMioMotorinoBenzina(g.activity));
		// Esci adds 5 to contatoreLascia, and the day that follows takes 1.
		assertEquals(50 + 5 - 1, tg.getMiaTipaContatoreLascia(g.activity));
		assertEquals(1, tg.getMiaTipaContatoreInattivita(g.activity)); // 0, then the day's one
	}

	@Test
	public void esciNeedsAScooterWithFuel() {
		tipa(70, 50);
		open();
		g.click(R.id.btnEsci);
		assertEquals(g.string(R.string.tipaInternoAlertSette), Gioco.alert());
		// A scooter type is set but no fuel is given, so the refusal changes from no scooter to no
		// fuel.
		new MotorinoSetter().setMioMotorinoTipo(1, g.activity);
		g.click(R.id.btnEsci);
		assertEquals(g.string(R.string.tipaInternoAlertSei), Gioco.alert());
		assertEquals("50/100", g.text(R.id.lblRapporto));
		assertEquals(0, day());
	}

	@Test
	public void toccaLosesOrWinsHer() {
		// At figosita 70, tocca at rapporto 50 costs 3 points and gives AlertNove without ending
		// the day. At 71 it wins her and ends the day.
		tipa(70, 50);
		open();
		g.click(R.id.toccaImageView);
		assertEquals(g.string(R.string.tipaInternoAlertNove), Gioco.alert());
		assertEquals("47/100", g.text(R.id.lblRapporto));
		assertEquals(47, rapporto());
		assertEquals(0, day());
		tipa(70, 71);
		g.click(R.id.toccaImageView);
		assertTrue(Gioco.shown(g.string(R.string.tipaInternoAlertUndici)));
		assertEquals(1, day());
		// 100, less what one of the day's mishaps may take
		assertTrue(rapporto() >= 90);
		assertEquals(rapporto() + "/100", g.text(R.id.lblRapporto));
	}

	@Test
	public void toccaWinsHerOnlyAboveHerFigositaBand() {
		open();
		// Each pair holds a figosita and the highest rapporto at which tocca still gets AlertDieci
		// and changes nothing. One point more wins her, so the bar steps through 60, 65, 70, 80
		// and 90 as figosita rises.
		int[][] bands = {{50, 60}, {51, 65}, {60, 65}, {61, 70}, {70, 70}, {71, 80}, {90, 80}, {91, 90}, {100, 90}};
		for (int[] band : bands) {
			String at = "figosita " + band[0];
			// tipa() is called again for every attempt, because a win ends the day and the daily
			// cycle may change her counters.
			tipa(band[0], band[1]);
			int today = day();
			g.click(R.id.toccaImageView);
			assertEquals(at, g.string(R.string.tipaInternoAlertDieci), Gioco.alert());
			assertEquals(at, band[1], rapporto());
			assertEquals(at, today, day());
			tipa(band[0], band[1] + 1);
			g.click(R.id.toccaImageView);
			assertEquals(at, today + 1, day());
			assertTrue(at, rapporto() >= 90);
		}
		// At figosita 50, rapporto 51 gets AlertDieci, while at figosita 70, rapporto 50 got
		// AlertNove.
		tipa(50, 51);
		g.click(R.id.toccaImageView);
		assertEquals(g.string(R.string.tipaInternoAlertDieci), Gioco.alert());
		assertEquals(51, rapporto());
	}

	@Test
	public void theDailyCycleAgesHerAndSheLeavesWhenIgnored() {
		tipa(70, 55);
		// With contatoreInattivita at 5 and livelloInattivita 7, the second ignored day brings the
		// counter to 7 and she leaves.
		ts.setMiaTipaLivelloInattivita(7, g.activity);
		Calendar calendar = new Calendar();
		calendar.scattaGiornoSuccessivo(g.activity);
		assertEquals(1, tg.getMiaTipaGiorni(g.activity));
		assertEquals(49, tg.getMiaTipaContatoreLascia(g.activity));
		assertEquals(6, tg.getMiaTipaContatoreInattivita(g.activity));
		open();
		// The day may have changed the rapporto, so the label is compared with the stored value,
		// not a constant.
		assertEquals(rapporto() + "/100", g.text(R.id.lblRapporto));
		calendar.scattaGiornoSuccessivo(g.activity);
		assertTrue(Gioco.shown(g.string(R.string.helperCalendarInternoAlertSette)));
		open();
		assertEquals("0/100", g.text(R.id.lblRapporto));
		g.click(R.id.btnCerca);
		// After she leaves, cerca is no longer refused and shows a candidate.
		assertTrue(CANDIDATE.containsKey(g.screen().getClass()));
	}

	@Test
	public void sheLeavesWhenTheRapportoOrTheLasciaCounterRunsOut() {
		Calendar calendar = new Calendar();
		// She leaves after one day at rapporto 40 but stays at 41.
		tipa(70, 40);
		calendar.scattaGiornoSuccessivo(g.activity);
		assertEquals(0, tg.getMiaTipaFigosita(g.activity));
		tipa(70, 41);
		// With contatoreLascia at 2, the first day leaves 1 and she stays. The next day empties
		// it.
		ts.setMiaTipaContatoreLascia(2, g.activity);
		calendar.scattaGiornoSuccessivo(g.activity);
		assertEquals(70, tg.getMiaTipaFigosita(g.activity));
		// The rapporto is put back to 41, the value that survived the first day, so the third
		// day's leaving can be put down to the counter.
		ts.setMiaTipaRapportoTipa(41, g.activity);
		calendar.scattaGiornoSuccessivo(g.activity);
		assertEquals(0, tg.getMiaTipaFigosita(g.activity));
	}
}
