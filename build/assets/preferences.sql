-- The lookup database that the app ships as the asset preferences.sqlite: the partner preference
-- option lists (DatabaseUtil, PPMultiselectActivity) and the match pool screens' lookups
-- (RoomLookupDao, LookupDao) read it. Rebuild the asset after a change:
--   rm -f src/main/assets/preferences.sqlite && python3 -c "import sqlite3; sqlite3.connect('src/main/assets/preferences.sqlite').executescript(open('build/assets/preferences.sql').read())"
-- Each list hangs under its tag (data_list.ref_id = tags.id); a sub list under its parent row
-- (caste.ref_id = the religion's data_list id, state under country, district under state,
-- occupation under industry, fromusd/tousd under a currency of the income tags). Columns 0-4 are
-- read by position: id, ref_id, value, display_value, currency. The currency tag is 23 and the
-- income tags 24 (from) and 25 (to), as RoomLookupDao names them.
PRAGMA user_version = 1;

CREATE TABLE tags (id INTEGER PRIMARY KEY, tag_name TEXT);
CREATE TABLE data_list (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT);
CREATE TABLE caste (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, cat_id TEXT);
CREATE TABLE state (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT);
CREATE TABLE district (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT);
CREATE TABLE occupation (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, cat_id TEXT);
CREATE TABLE fromusd (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT);
CREATE TABLE tousd (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT);
-- The tables that LookupDao reads, with the columns its queries name.
CREATE TABLE data_lists (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, tag TEXT);
CREATE TABLE currency_incomes (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, order_id INTEGER);
CREATE TABLE category (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, cat_id TEXT);
CREATE TABLE lifestyle (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT);
CREATE TABLE city (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT);
CREATE TABLE residence_state (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, cat_id TEXT);
CREATE TABLE residence_city (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, cat_id TEXT);

INSERT INTO tags (id, tag_name) VALUES
 (1, 'marital_status'), (2, 'religion'), (3, 'mother_tongue'), (4, 'gotra'), (5, 'country'), (6, 'children'),
 (7, 'education'), (8, 'education_area'), (9, 'working_with'), (10, 'industry'), (11, 'diet'), (12, 'ethnicity'),
 (13, 'photograph'), (14, 'smoke'), (15, 'drink'), (16, 'body_type'), (17, 'complexion'), (18, 'astro_profile'),
 (19, 'relationship'), (20, 'manglik'), (21, 'residency_status'), (23, 'currency'), (24, 'income_range_from'),
 (25, 'income_range_to');

INSERT INTO data_list (id, ref_id, value, display_value, currency, category) VALUES
 (101, 1, 'Never Married', 'Never Married', NULL, NULL), (102, 1, 'Divorced', 'Divorced', NULL, NULL),
 (103, 1, 'Widowed', 'Widowed', NULL, NULL), (104, 1, 'Awaiting Divorce', 'Awaiting Divorce', NULL, NULL),
 (201, 2, 'Sikh', 'Sikh', NULL, NULL), (202, 2, 'Hindu', 'Hindu', NULL, NULL), (203, 2, 'Muslim', 'Muslim', NULL, NULL),
 (204, 2, 'Christian', 'Christian', NULL, NULL),
 (301, 3, 'Punjabi', 'Punjabi', NULL, NULL), (302, 3, 'Hindi', 'Hindi', NULL, NULL), (303, 3, 'English', 'English', NULL, NULL),
 (401, 4, 'Sandhu', 'Sandhu', NULL, NULL), (402, 4, 'Gill', 'Gill', NULL, NULL),
 (501, 5, 'India', 'India', 'INR', 'top'), (502, 5, 'USA', 'USA', 'USD', 'top'), (503, 5, 'Canada', 'Canada', 'CAD', NULL),
 (601, 6, 'No', 'No', NULL, NULL), (602, 6, 'Yes, living together', 'Yes, living together', NULL, NULL),
 (701, 7, 'Bachelors', 'Bachelors', NULL, NULL), (702, 7, 'Masters', 'Masters', NULL, NULL), (703, 7, 'Doctorate', 'Doctorate', NULL, NULL),
 (801, 8, 'Engineering', 'Engineering', NULL, NULL), (802, 8, 'Medicine', 'Medicine', NULL, NULL),
 (901, 9, 'private', 'Private Company', NULL, NULL), (902, 9, 'government', 'Government / Public Sector', NULL, NULL),
 (903, 9, 'business', 'Business / Self Employed', NULL, NULL), (904, 9, 'not_working', 'Not Working', NULL, NULL),
 (1001, 10, 'Engineering', 'Engineering', NULL, NULL), (1002, 10, 'Medicine', 'Medicine', NULL, NULL),
 (1101, 11, 'Veg', 'Veg', NULL, NULL), (1102, 11, 'Non-Veg', 'Non-Veg', NULL, NULL), (1103, 11, 'Eggetarian', 'Eggetarian', NULL, NULL),
 (1201, 12, 'Punjabi', 'Punjabi', NULL, NULL),
 (1301, 13, 'Visible to all', 'Visible to all', NULL, NULL),
 (1401, 14, 'No', 'No', NULL, NULL), (1402, 14, 'Occasionally', 'Occasionally', NULL, NULL), (1403, 14, 'Yes', 'Yes', NULL, NULL),
 (1501, 15, 'No', 'No', NULL, NULL), (1502, 15, 'Occasionally', 'Occasionally', NULL, NULL), (1503, 15, 'Yes', 'Yes', NULL, NULL),
 (1601, 16, 'Slim', 'Slim', NULL, NULL), (1602, 16, 'Athletic', 'Athletic', NULL, NULL), (1603, 16, 'Average', 'Average', NULL, NULL),
 (1701, 17, 'Fair', 'Fair', NULL, NULL), (1702, 17, 'Wheatish', 'Wheatish', NULL, NULL), (1703, 17, 'Dark', 'Dark', NULL, NULL),
 (1801, 18, 'Yes', 'Has horoscope', NULL, NULL), (1802, 18, 'No', 'No horoscope', NULL, NULL),
 (1901, 19, 'Self', 'Self', NULL, NULL), (1902, 19, 'Parent', 'Parent', NULL, NULL), (1903, 19, 'Sibling', 'Sibling', NULL, NULL),
 (2001, 20, 'No', 'No', NULL, NULL), (2002, 20, 'Yes', 'Yes', NULL, NULL), (2003, 20, 'Dont Know', 'Don''t Know', NULL, NULL),
 (2101, 21, 'Citizen', 'Citizen', NULL, NULL), (2102, 21, 'Permanent Resident', 'Permanent Resident', NULL, NULL),
 (2103, 21, 'Work Permit', 'Work Permit', NULL, NULL),
 (2301, 23, 'INR', 'Indian Rupee', 'INR', NULL), (2302, 23, 'USD', 'US Dollar', 'USD', NULL),
 (2401, 24, 'INR', 'INR', 'INR', NULL), (2402, 24, 'USD', 'USD', 'USD', NULL),
 (2501, 25, 'INR', 'INR', 'INR', NULL), (2502, 25, 'USD', 'USD', 'USD', NULL);

INSERT INTO caste (id, ref_id, value, display_value, currency, category, cat_id) VALUES
 (1, 201, 'Jat', 'Jat', NULL, NULL, 'Sikh'), (2, 201, 'Ramgarhia', 'Ramgarhia', NULL, NULL, 'Sikh'),
 (3, 201, 'Khatri', 'Khatri', NULL, NULL, 'Sikh'), (4, 202, 'Arora', 'Arora', NULL, NULL, 'Hindu'),
 (5, 202, 'Khatri', 'Khatri', NULL, NULL, 'Hindu');

INSERT INTO state (id, ref_id, value, display_value, currency, category) VALUES
 (1, 501, 'Punjab', 'Punjab', NULL, NULL), (2, 501, 'Delhi', 'Delhi', NULL, NULL), (3, 501, 'Maharashtra', 'Maharashtra', NULL, NULL),
 (4, 501, 'Chandigarh', 'Chandigarh', NULL, NULL), (5, 502, 'California', 'California', NULL, NULL);

INSERT INTO district (id, ref_id, value, display_value, currency, category) VALUES
 (1, 1, 'Ludhiana', 'Ludhiana', NULL, NULL), (2, 1, 'Amritsar', 'Amritsar', NULL, NULL), (3, 2, 'Delhi', 'Delhi', NULL, NULL),
 (4, 3, 'Mumbai', 'Mumbai', NULL, NULL), (5, 4, 'Chandigarh', 'Chandigarh', NULL, NULL);

INSERT INTO occupation (id, ref_id, value, display_value, currency, category, cat_id) VALUES
 (1, 1001, 'software', 'Software Engineer', NULL, NULL, 'Engineering'), (2, 1001, 'civil', 'Civil Engineer', NULL, NULL, 'Engineering'),
 (3, 1002, 'doctor', 'Doctor', NULL, NULL, 'Medicine'), (4, 1002, 'nurse', 'Nurse', NULL, NULL, 'Medicine');

INSERT INTO fromusd (id, ref_id, value, display_value, currency, category) VALUES
 (1, 2401, '0', 'INR 0', 'INR', NULL), (2, 2401, '5', 'INR 5 Lakh', 'INR', NULL), (3, 2401, '10', 'INR 10 Lakh', 'INR', NULL),
 (4, 2402, '0', 'USD 0', 'USD', NULL), (5, 2402, '50', 'USD 50K', 'USD', NULL);

INSERT INTO tousd (id, ref_id, value, display_value, currency, category) VALUES
 (1, 2501, '5', 'INR 5 Lakh', 'INR', NULL), (2, 2501, '10', 'INR 10 Lakh', 'INR', NULL), (3, 2501, '20', 'INR 20 Lakh and above', 'INR', NULL),
 (4, 2502, '50', 'USD 50K', 'USD', NULL), (5, 2502, '100', 'USD 100K and above', 'USD', NULL);

-- The advanced search form's lists (LookupDao: data_lists by tag, the religions under 'community'),
-- each row under the reference that its sub list files its rows by (ref_id: a religion's castes, a
-- country's states, an industry's occupations), and the heights in inches with their display.
INSERT INTO data_lists (ref_id, value, display_value, currency, category, tag)
 SELECT d.id, d.value, d.display_value, d.currency, d.category, CASE t.tag_name WHEN 'religion' THEN 'community' ELSE t.tag_name END
 FROM data_list d JOIN tags t ON d.ref_id = t.id ORDER BY d.id;
WITH RECURSIVE inches(n) AS (SELECT 53 UNION ALL SELECT n + 1 FROM inches WHERE n < 84)
INSERT INTO data_lists (ref_id, value, display_value, currency, category, tag)
 SELECT NULL, CAST(n AS TEXT), (n / 12) || ''' ' || (n % 12) || '"', NULL, NULL, 'height' FROM inches;

-- The form's cities (LookupDao: city), each district filed under its state's country, the
-- reference that the form's states carry.
INSERT INTO city (id, ref_id, value, display_value, currency, category)
 SELECT d.id, s.ref_id, d.value, d.display_value, NULL, NULL FROM district d JOIN state s ON d.ref_id = s.id ORDER BY d.id;
