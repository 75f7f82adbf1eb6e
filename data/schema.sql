-- Tables of mydb (PostgreSQL) for the DBUnit samples and the JasperReports sample.
-- Loaded by stubs/setup as the role "user"; loading it again changes nothing.
CREATE TABLE IF NOT EXISTS employee (
	id INTEGER PRIMARY KEY,
	name VARCHAR(20) NOT NULL,
	age INTEGER,
	email VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS book (
	id INTEGER PRIMARY KEY,
	title VARCHAR(100) NOT NULL,
	price INTEGER NOT NULL
);

-- the rows that templateReport.jrxml lists (the same as data/init.xml)
INSERT INTO book (id, title, price) VALUES
	(1, 'Java入門', 2800),
	(2, 'PostgreSQL実践', 3200),
	(3, 'JasperReportsガイド', 3600)
ON CONFLICT (id) DO NOTHING;
