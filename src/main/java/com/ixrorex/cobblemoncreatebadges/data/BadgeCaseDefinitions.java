/*
 * Hard-coded table of the nine regional badge cases. Each lists its badge item ids in slot order,
 * the trainer and color for each badge and for the champion trophy, and its display text. ALL
 * keeps declaration order, and BY_GENERATION indexes the same instances by generationId so a case
 * can be found from its region id. The screen picks its portrait layout by comparing these ids
 * with the literal strings galar and alola, so renaming an id changes which layout it gets.
 */
package com.ixrorex.cobblemoncreatebadges.data;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class BadgeCaseDefinitions {

    /**
     * Type colors are packed 0xRRGGBB ints with no alpha byte and are shared across regions; for
     * example Brock, Roxanne, Roark, Grant, Olivia and Gordie all use ROCK.
     */
    private static final int ROCK = 0xB8A038;
    private static final int WATER = 0x6890F0;
    private static final int ELECTRIC = 0xF8D030;
    private static final int GRASS = 0x78C850;
    private static final int POISON = 0xA040A0;
    private static final int PSYCHIC = 0xF85888;
    private static final int FIRE = 0xF08030;
    private static final int GROUND = 0xE0C068;
    private static final int FLYING = 0xA890F0;
    private static final int BUG = 0xA8B820;
    /**
     * Five badge entries use NORMAL: Whitney, Norman, the Cilan, Chili & Cress entry, Lenora and
     * Larry.
     */
    private static final int NORMAL = 0xA8A878;
    private static final int GHOST = 0x705898;
    /**
     * Six trainers use FIGHTING: Chuck, Brawly, Maylene, Korrina, Hala and Bea.
     */
    private static final int FIGHTING = 0xC03028;
    private static final int STEEL = 0xB8B8D0;
    private static final int ICE = 0x98D8D8;
    private static final int DRAGON = 0x7038F8;
    /**
     * Only Nanu and Piers use DARK.
     */
    private static final int DARK = 0x705848;
    /**
     * Only Valerie and Opal use FAIRY.
     */
    private static final int FAIRY = 0xEE99AC;
    /**
     * Every trophy trainer uses this gold instead of a type color.
     */
    private static final int CHAMPION_GOLD = 0xFFD700;

    /**
     * In each entry the badge id list and the trainer list line up by index, because
     * trainerForBadge returns the trainer at the badge's position; all nine entries keep the two
     * lists the same length. Most cases hold eight badges and so nine slots, Alola holds four
     * seals for five slots, and Galar holds ten badges for eleven slots. A group of leaders such
     * as Tate & Liza is one TrainerInfo. Only the Alola entry sets the trophy tooltip prefix and
     * suffix; every other entry passes null for both.
     */
    public static final List<BadgeCaseDefinition> ALL = List.of(
            new BadgeCaseDefinition("kanto", "kanto_badge_case",
                    List.of("kanto_boulder_badge", "kanto_cascade_badge", "kanto_thunder_badge",
                            "kanto_rainbow_badge", "kanto_soul_badge", "kanto_marsh_badge",
                            "kanto_volcano_badge", "kanto_earth_badge"),
                    List.of(
                            new TrainerInfo("Brock", ROCK), new TrainerInfo("Misty", WATER),
                            new TrainerInfo("Lt. Surge", ELECTRIC), new TrainerInfo("Erika", GRASS),
                            new TrainerInfo("Koga", POISON), new TrainerInfo("Sabrina", PSYCHIC),
                            new TrainerInfo("Blaine", FIRE), new TrainerInfo("Giovanni", GROUND)),
                    "kanto_champion_trophy", new TrainerInfo("Blue", CHAMPION_GOLD),
                    "Kanto Badge Case", null, null),

            new BadgeCaseDefinition("johto", "johto_badge_case",
                    List.of("johto_zephyr_badge", "johto_hive_badge", "johto_plain_badge",
                            "johto_fog_badge", "johto_storm_badge", "johto_mineral_badge",
                            "johto_glacier_badge", "johto_rising_badge"),
                    List.of(
                            new TrainerInfo("Falkner", FLYING), new TrainerInfo("Bugsy", BUG),
                            new TrainerInfo("Whitney", NORMAL), new TrainerInfo("Morty", GHOST),
                            new TrainerInfo("Chuck", FIGHTING), new TrainerInfo("Jasmine", STEEL),
                            new TrainerInfo("Pryce", ICE), new TrainerInfo("Clair", DRAGON)),
                    "johto_champion_trophy", new TrainerInfo("Lance", CHAMPION_GOLD),
                    "Johto Badge Case", null, null),

            new BadgeCaseDefinition("hoenn", "hoenn_badge_case",
                    List.of("hoenn_stone_badge", "hoenn_knuckle_badge", "hoenn_dynamo_badge",
                            "hoenn_heat_badge", "hoenn_balance_badge", "hoenn_feather_badge",
                            "hoenn_mind_badge", "hoenn_rain_badge"),
                    List.of(
                            new TrainerInfo("Roxanne", ROCK), new TrainerInfo("Brawly", FIGHTING),
                            new TrainerInfo("Wattson", ELECTRIC), new TrainerInfo("Flannery", FIRE),
                            new TrainerInfo("Norman", NORMAL), new TrainerInfo("Winona", FLYING),
                            new TrainerInfo("Tate & Liza", PSYCHIC), new TrainerInfo("Wallace", WATER)),
                    "hoenn_champion_trophy", new TrainerInfo("Steven", CHAMPION_GOLD),
                    "Hoenn Badge Case", null, null),

            new BadgeCaseDefinition("sinnoh", "sinnoh_badge_case",
                    List.of("sinnoh_coal_badge", "sinnoh_forest_badge", "sinnoh_cobble_badge",
                            "sinnoh_fen_badge", "sinnoh_relic_badge", "sinnoh_mine_badge",
                            "sinnoh_icicle_badge", "sinnoh_beacon_badge"),
                    List.of(
                            new TrainerInfo("Roark", ROCK), new TrainerInfo("Gardenia", GRASS),
                            new TrainerInfo("Maylene", FIGHTING), new TrainerInfo("Crasher Wake", WATER),
                            new TrainerInfo("Fantina", GHOST), new TrainerInfo("Byron", STEEL),
                            new TrainerInfo("Candice", ICE), new TrainerInfo("Volkner", ELECTRIC)),
                    "sinnoh_champion_trophy", new TrainerInfo("Cynthia", CHAMPION_GOLD),
                    "Sinnoh Badge Case", null, null),

            new BadgeCaseDefinition("unova", "unova_badge_case",
                    List.of("unova_trio_badge", "unova_basic_badge", "unova_insect_badge",
                            "unova_bolt_badge", "unova_quake_badge", "unova_jet_badge",
                            "unova_freeze_badge", "unova_legend_badge"),
                    List.of(
                            new TrainerInfo("Cilan, Chili & Cress", NORMAL),
                            new TrainerInfo("Lenora", NORMAL), new TrainerInfo("Burgh", BUG),
                            new TrainerInfo("Elesa", ELECTRIC), new TrainerInfo("Clay", GROUND),
                            new TrainerInfo("Skyla", FLYING), new TrainerInfo("Brycen", ICE),
                            new TrainerInfo("Iris", DRAGON)),
                    "unova_champion_trophy", new TrainerInfo("Alder", CHAMPION_GOLD),
                    "Unova Badge Case", null, null),

            new BadgeCaseDefinition("kalos", "kalos_badge_case",
                    List.of("kalos_bug_badge", "kalos_cliff_badge", "kalos_rumble_badge",
                            "kalos_plant_badge", "kalos_voltage_badge", "kalos_fairy_badge",
                            "kalos_psychic_badge", "kalos_iceberg_badge"),
                    List.of(
                            new TrainerInfo("Viola", BUG), new TrainerInfo("Grant", ROCK),
                            new TrainerInfo("Korrina", FIGHTING), new TrainerInfo("Ramos", GRASS),
                            new TrainerInfo("Clemont", ELECTRIC), new TrainerInfo("Valerie", FAIRY),
                            new TrainerInfo("Olympia", PSYCHIC), new TrainerInfo("Wulfric", ICE)),
                    "kalos_champion_trophy", new TrainerInfo("Diantha", CHAMPION_GOLD),
                    "Kalos Badge Case", null, null),

            new BadgeCaseDefinition("alola", "alola_badge_case",
                    List.of("alola_melemele_seal", "alola_akala_seal", "alola_ulaula_seal", "alola_poni_seal"),
                    List.of(
                            new TrainerInfo("Hala", FIGHTING), new TrainerInfo("Olivia", ROCK),
                            new TrainerInfo("Nanu", DARK), new TrainerInfo("Hapu", GROUND)),
                    "alola_champion_trophy", new TrainerInfo("Professor Kukui", CHAMPION_GOLD),
                    "Alola Kahuna Case", "Defeat ", " and become Alola's first-ever Champion."),

            new BadgeCaseDefinition("galar", "galar_badge_case",
                    List.of("galar_grass_badge", "galar_water_badge", "galar_fire_badge",
                            "galar_fighting_badge", "galar_fairy_badge", "galar_rock_badge",
                            "galar_dark_badge", "galar_dragon_badge", "galar_ghost_badge", "galar_ice_badge"),
                    List.of(
                            new TrainerInfo("Milo", GRASS), new TrainerInfo("Nessa", WATER),
                            new TrainerInfo("Kabu", FIRE), new TrainerInfo("Bea", FIGHTING),
                            new TrainerInfo("Opal", FAIRY), new TrainerInfo("Gordie", ROCK),
                            new TrainerInfo("Piers", DARK), new TrainerInfo("Raihan", DRAGON),
                            new TrainerInfo("Allister", GHOST), new TrainerInfo("Melony", ICE)),
                    "galar_champion_trophy", new TrainerInfo("Leon", CHAMPION_GOLD),
                    "Galar Badge Case", null, null),

            new BadgeCaseDefinition("paldea", "paldea_badge_case",
                    List.of("paldea_bug_badge", "paldea_grass_badge", "paldea_electric_badge",
                            "paldea_water_badge", "paldea_normal_badge", "paldea_ghost_badge",
                            "paldea_psychic_badge", "paldea_ice_badge"),
                    List.of(
                            new TrainerInfo("Katy", BUG), new TrainerInfo("Brassius", GRASS),
                            new TrainerInfo("Iono", ELECTRIC), new TrainerInfo("Kofu", WATER),
                            new TrainerInfo("Larry", NORMAL), new TrainerInfo("Ryme", GHOST),
                            new TrainerInfo("Tulip", PSYCHIC), new TrainerInfo("Grusha", ICE)),
                    "paldea_champion_trophy", new TrainerInfo("Geeta", CHAMPION_GOLD),
                    "Paldea Badge Case", null, null));

    /**
     * Filled by the static block below; Collectors.toMap gives no iteration order, so iterate ALL
     * when table order matters.
     */
    public static final Map<String, BadgeCaseDefinition> BY_GENERATION;

    static {
        // Java runs static initializers in text order, so ALL is built before this block reads it.
        // toMap throws IllegalStateException on a duplicate generationId, so each id must stay
        // unique or class initialization fails.
        BY_GENERATION = ALL.stream().collect(Collectors.toMap(BadgeCaseDefinition::generationId, d -> d));
    }
}
