/*
 * Keeps the app's fixed reading content as parallel arrays indexed by position, not by key. The
 * nine-entry planet arrays share one index, so planetNames[k] and houseImages[k] describe the same
 * home row. The twelve-entry house arrays share another, so descriptions[h] titles the page whose
 * text is a planet array's entry [h]. The tests pin this: home row 2 shows Mars, and its house 4
 * page, the fifth house, holds marsTexts[4] under "Fifth House". Adding or reordering an entry in
 * one array without its partners shifts every later pairing.
 */
package unnamed

import com.rallato.lalkitab.R

/** Static labels, images and short house readings for each planet. */
object TextTable {
    /**
     * This index order is the planet order everywhere: home row k lists planetNames[k], and
     * AppStartTest compares the whole list to the home rows in order. Sun is 0, Moon 1, Mars 2,
     * Mercury 3, Jupiter 4, Venus 5, Saturn 6, Rahu 7 and Ketu 8. There are nine entries, so valid
     * planet indexes run 0 to 8, and a CommonActivity given 9 shows no pages.
     */
    val planetNames = arrayOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")

    /**
     * Must keep the same length and order as planetNames. HomeScreenTest checks that row k's image
     * was created from houseImages[k], so houseImages[6] belongs to Saturn. These are drawable
     * resource ids that Android resolves when the image is shown.
     */
    val houseImages = arrayOf(
        R.drawable.house_sun, R.drawable.house_moon, R.drawable.house_mars,
        R.drawable.house_mercury, R.drawable.house_jupiter, R.drawable.house_venus,
        R.drawable.house_saturn, R.drawable.house_rahu, R.drawable.house_ketu
    )

    /**
     * House labels, zero-based: descriptions[0] is "First House" and descriptions[11] is "Twelfth
     * House". Each reading page uses the label at its own index as its title, so the reading at
     * index h of any planet array appears under descriptions[h]. The pages helper in
     * PlanetScreensTest looks text up by this title. There are twelve entries, matching every
     * planet text array.
     */
    val descriptions = arrayOf(
        "First House", "Second House", "Third House", "Fourth House",
        "Fifth House", "Sixth House", "Seventh House", "Eighth House",
        "Ninth House", "Tenth House", "Eleventh House", "Twelfth House"
    )

    /**
     * Each planet text array holds exactly twelve entries in house order, with index h for house h
     * + 1, so venusTexts[6] is the seventh house reading. A missing or extra entry would give
     * every later house the wrong reading. These arrays are declared in a different order from
     * planetNames, so their place in this object says nothing about the planet index (Venus is 5).
     */
    val venusTexts = arrayOf(
        "Venus in the first house: a pleasant face and easy charm draw people close; care is needed not to lean too much on comfort.",
        "Venus in the second house: a sweet voice and good taste help build savings; family meals and gatherings bring steady joy.",
        "Venus in the third house: artistic skill finds outlets through writing or design, and sisters or cousins offer warm support.",
        "Venus in the fourth house: a beautiful, comfortable home matters a lot; ties with the mother are tender and vehicles come easily.",
        "Venus in the fifth house: romance and creative hobbies flourish; children tend to be gifted, though pleasure should not crowd out study.",
        "Venus in the sixth house: work in service or care suits well, but sugar, skin and kidney health need simple daily attention.",
        "Venus in the seventh house: partnership is central; a graceful spouse and fair business deals come when loyalty is kept.",
        "Venus in the eighth house: hidden resources may arrive through a partner or inheritance; quiet habits protect long health.",
        "Venus in the ninth house: faith is gentle and generous, travel for pleasure brings luck, and elders tend to be kind.",
        "Venus in the tenth house: careers in art, fashion, finance or hospitality shine; a polite manner wins favor at work.",
        "Venus in the eleventh house: friends are many and helpful, and gains flow from social circles and pleasant dealings.",
        "Venus in the twelfth house: rest, music and private comforts restore the spirit; spending on luxury should stay within limits."
    )

    /**
     * Sun readings, planet index 0. PlanetScreensTest expects sunTexts[3] on the fourth house page
     * opened from home row 0, and that test fails if it equals moonTexts[3].
     */
    val sunTexts = arrayOf(
        "Sun in the first house: a strong will and natural dignity mark the person; leadership comes easily but pride needs gentle checks.",
        "Sun in the second house: earnings grow through honest effort and state links; speech carries weight, so words should be chosen well.",
        "Sun in the third house: courage is high and siblings look up to the native; short journeys and bold efforts tend to pay off.",
        "Sun in the fourth house: the home is run with authority; peace at home improves when the native shares decisions with family.",
        "Sun in the fifth house: a sharp mind suits study and planning; children may be few but capable, and speculation needs caution.",
        "Sun in the sixth house: rivals are defeated through steady discipline, and good vitality helps recover quickly from illness.",
        "Sun in the seventh house: the partner may be proud or strong willed; mutual respect keeps marriage and business ties healthy.",
        "Sun in the eighth house: life brings sudden turns that build inner strength; eye and heart care should not be ignored.",
        "Sun in the ninth house: respect for father and teachers brings good fortune; ideals and principles guide most choices.",
        "Sun in the tenth house: public life, government work or management suits well; honest conduct raises status over time.",
        "Sun in the eleventh house: income rises through senior contacts and influential friends; ambitions are often fulfilled.",
        "Sun in the twelfth house: energy may drain through foreign ties or hidden costs; quiet service and early sleep restore balance."
    )

    /**
     * Moon readings, planet index 1, with moonTexts[3] compared against sunTexts[3]. As in every
     * text array, entries are plain strings shown as they stand, with no formatting or
     * placeholders.
     */
    val moonTexts = arrayOf(
        "Moon in the first house: a soft, caring nature and changing moods; the native is liked by the public and feels others deeply.",
        "Moon in the second house: family bonds are warm and money comes in waves; a kind voice helps in trade and teaching.",
        "Moon in the third house: the mind is restless and curious, fond of travel and letters; siblings bring emotional support.",
        "Moon in the fourth house: deep love for the mother and homeland; inner calm grows when the home stays tidy and welcoming.",
        "Moon in the fifth house: imagination is rich and children bring happiness; the heart may rule the head in love matters.",
        "Moon in the sixth house: worry can upset digestion, so calm routines help; caring work for others brings quiet reward.",
        "Moon in the seventh house: a gentle, attractive partner is likely; the native seeks emotional closeness in all dealings.",
        "Moon in the eighth house: intuition is strong but fears can run deep; water safety and emotional rest deserve attention.",
        "Moon in the ninth house: pilgrimages and kind deeds raise fortune; the mother or maternal side often supports growth.",
        "Moon in the tenth house: a career dealing with the public, food or care suits; reputation may rise and fall with moods.",
        "Moon in the eleventh house: many well wishers and steady gains from women and social groups; wishes come true in time.",
        "Moon in the twelfth house: vivid dreams and a private inner life; sleep and mental peace improve through prayer or solitude."
    )

    /**
     * Jupiter readings, planet index 4. Each string starts with the planet and its ordinal house,
     * which gives a quick check that index h holds house h + 1: jupiterTexts[9] begins "Jupiter in
     * the tenth house".
     */
    val jupiterTexts = arrayOf(
        "Jupiter in the first house: wise, honest and respected, the native gives good advice; weight should be watched with age.",
        "Jupiter in the second house: wealth and family values grow together; the native speaks with wisdom and saves steadily.",
        "Jupiter in the third house: calm courage and sound judgment; siblings may prosper, and writing or teaching brings credit.",
        "Jupiter in the fourth house: a blessed home, good education and property; the mother is a source of moral guidance.",
        "Jupiter in the fifth house: strong learning ability and worthy children; advice to others and creative planning bring honor.",
        "Jupiter in the sixth house: enemies soften over time and service roles suit well, though liver and sugar need care.",
        "Jupiter in the seventh house: a decent, wise partner and fair agreements; marriage tends to bring growth and stability.",
        "Jupiter in the eighth house: protection in crises and interest in deep studies; long life is supported by clean habits.",
        "Jupiter in the ninth house: faith, luck and higher learning are strong; elders and teachers open many doors.",
        "Jupiter in the tenth house: respect at work comes through ethics; roles in law, teaching or advisory fields suit well.",
        "Jupiter in the eleventh house: gains come through elder siblings and mentors; generosity keeps the flow of income alive.",
        "Jupiter in the twelfth house: spending on charity and travel is likely; spiritual study brings a peaceful later life."
    )

    /**
     * Mercury readings, index 3 in planetNames though declared after Jupiter here. val fixes only
     * the array reference: any code can still overwrite an element. Because the object is a single
     * shared instance, that change would be seen by every screen that reads TextTable.
     */
    val mercuryTexts = arrayOf(
        "Mercury in the first house: a quick wit and youthful look; the native talks well and adapts fast to new situations.",
        "Mercury in the second house: skill with numbers and words helps in trade; clever speech can bring savings and deals.",
        "Mercury in the third house: strong at writing, media and short trips; siblings share ideas, though gossip should be avoided.",
        "Mercury in the fourth house: a home full of books and talk; education goes well and property deals need careful papers.",
        "Mercury in the fifth house: clever children and a sharp learner; puzzles, games and planning bring success and fun.",
        "Mercury in the sixth house: skill in analysis, health work or accounts; nerves and skin benefit from regular rest.",
        "Mercury in the seventh house: a witty, youthful partner and good business sense; contracts should be read twice.",
        "Mercury in the eighth house: interest in research and hidden facts; nervous strain eases when worries are shared.",
        "Mercury in the ninth house: learning through travel and debate; fortune rises through writing, teaching or trade abroad.",
        "Mercury in the tenth house: careers in business, media or accounts suit; a flexible approach keeps work moving.",
        "Mercury in the eleventh house: gains through networking and clever schemes; friends are smart, young or in business.",
        "Mercury in the twelfth house: the mind wanders at night; careful spending and clear records stop small losses."
    )

    /**
     * Ketu readings, the last planet at index 8. ketuTexts[11] is the twelfth house reading, and
     * ketuTexts[12] would throw ArrayIndexOutOfBoundsException.
     */
    val ketuTexts = arrayOf(
        "Ketu in the first house: an unusual, detached manner; the native may doubt self worth but grows through inner reflection.",
        "Ketu in the second house: family links may feel distant and speech blunt; careful words and saving habits help a lot.",
        "Ketu in the third house: fearless in effort and quick to act; ties with younger siblings may be loose but sincere.",
        "Ketu in the fourth house: restlessness at home and frequent changes of place; peace grows with simple living.",
        "Ketu in the fifth house: an intuitive mind and interest in mystic study; matters of children may need patience.",
        "Ketu in the sixth house: hidden enemies fail and pets or helpers are loyal; small aches pass with steady care.",
        "Ketu in the seventh house: the partner may seem distant or spiritual; clear talk keeps marriage and deals on track.",
        "Ketu in the eighth house: sudden insights and a taste for the occult; minor injuries call for care in risky tasks.",
        "Ketu in the ninth house: faith takes a personal, unusual path; ties to the father or sons matter for fortune.",
        "Ketu in the tenth house: career may shift several times; work done without desire for praise brings lasting worth.",
        "Ketu in the eleventh house: gains come unexpectedly and friends are few but useful; greed should be kept away.",
        "Ketu in the twelfth house: a strong pull toward retreat and spiritual practice; sleep is deep and release is a theme."
    )

    /**
     * Mars readings, planet index 2. PlanetScreensTest reads this array most: house 4 opened from
     * the Mars screen must show marsTexts[4], and moving the pager to item 5 must show
     * marsTexts[5] under "Sixth House".
     */
    val marsTexts = arrayOf(
        "Mars in the first house: bold, energetic and competitive; a short temper and minor cuts or burns need watching.",
        "Mars in the second house: money comes through hard work or land, but harsh words can cause family quarrels.",
        "Mars in the third house: great courage and drive; the native protects siblings and succeeds through daring efforts.",
        "Mars in the fourth house: strong will at home may cause friction; property and vehicles come with effort.",
        "Mars in the fifth house: a competitive mind that enjoys sports; children are energetic and quick tempered at times.",
        "Mars in the sixth house: a fighter who wins against rivals; fevers and blood pressure need timely checks.",
        "Mars in the seventh house: passionate partnerships that need patience; arguments fade when anger is controlled.",
        "Mars in the eighth house: sudden events test strength; caution with fire, machines and surgery keeps life steady.",
        "Mars in the ninth house: fights for beliefs and seeks adventure; relations with the father may be firm but useful.",
        "Mars in the tenth house: fine for engineering, defence, sport or management; ambition drives rapid progress.",
        "Mars in the eleventh house: gains through land, brothers and bold ventures; friends are active and loyal.",
        "Mars in the twelfth house: hidden anger drains energy; costs rise through disputes, so calm choices save money."
    )

    /**
     * Rahu readings, planet index 7. The layout matches the other text arrays, so changing one
     * reading means replacing only the string at its house index.
     */
    val rahuTexts = arrayOf(
        "Rahu in the first house: a magnetic yet restless personality; ambitions run high and confusion clears with discipline.",
        "Rahu in the second house: income may come from unusual sources; honesty in speech protects family and savings.",
        "Rahu in the third house: fearless and enterprising, good at media and tech; the native rarely backs down.",
        "Rahu in the fourth house: unease at home or frequent moves; keeping the house clean and bright helps calm the mind.",
        "Rahu in the fifth house: unconventional thinking and risky bets; children and studies need steady attention.",
        "Rahu in the sixth house: rivals are outwitted with cunning; odd health issues respond to regular checkups.",
        "Rahu in the seventh house: attraction to foreign or unusual partners; contracts must be clear to avoid deceit.",
        "Rahu in the eighth house: sudden gains and losses alike; secret worries fade when the native avoids shortcuts.",
        "Rahu in the ninth house: beliefs may be questioned and travel is frequent; respect for elders steadies fortune.",
        "Rahu in the tenth house: strong drive for fame and power; success arrives quickly when ethics are kept firm.",
        "Rahu in the eleventh house: large gains through networks and modern fields; wishes are big and often met.",
        "Rahu in the twelfth house: foreign lands and hidden costs play a role; restless sleep eases with a quiet routine."
    )

    /**
     * Saturn readings, planet index 6, matching houseImages[6]. Like the other arrays it is
     * initialised once, when the TextTable object is first used.
     */
    val saturnTexts = arrayOf(
        "Saturn in the first house: serious, patient and hardworking; early struggles build a steady character and long life.",
        "Saturn in the second house: wealth builds slowly through thrift; family duties weigh heavy but bring respect.",
        "Saturn in the third house: steady courage and long effort; the native outlasts rivals and helps siblings quietly.",
        "Saturn in the fourth house: the home may feel strict or old; peace comes from care for the mother and land.",
        "Saturn in the fifth house: a practical mind with late but solid results; children arrive with responsibility.",
        "Saturn in the sixth house: strong against enemies and tireless at service; joints and teeth need regular care.",
        "Saturn in the seventh house: marriage may come late yet last long; a mature, duty minded partner is likely.",
        "Saturn in the eighth house: a long life with slow, deep changes; chronic ailments are eased by discipline.",
        "Saturn in the ninth house: faith is tested and fortune comes through hard work; elders teach by example.",
        "Saturn in the tenth house: career rises step by step to high rank; honesty and patience secure the top.",
        "Saturn in the eleventh house: steady, lasting gains that grow with age; older friends prove reliable.",
        "Saturn in the twelfth house: solitude and service suit the native; careful spending avoids debts and worries."
    )
}
